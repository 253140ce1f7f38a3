/*
 * Builds a detail screen. On creation it wires two buttons that each start VdoAartiActivity, fills
 * a horizontal image list from nine drawables, starts an auto-advancing banner pager, fills a
 * second horizontal list with fixed VdoGallerypojo entries and requests a banner ad. The pager's
 * Timer runs on its own thread but hands each page change to a Handler on the main thread, and
 * onDestroy cancels that Timer. headerList has to be filled before VdoGalleryAdapter is created
 * from it, since onCreate does not touch the list again afterwards.
 */
package galrolor.app.swifnixtech.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import galrolor.app.swifnixtech.R;
import galrolor.app.swifnixtech.adapter.CustomPagerAdapter;
import galrolor.app.swifnixtech.adapter.New1Adapter;
import galrolor.app.swifnixtech.adapter.VdoGalleryAdapter;

public class MahagoriMata extends AppCompatActivity
{

    /**
     * Index of the next pager page. Only the Update runnable reads and advances it, on the main
     * thread, and it wraps back to 0 when it reaches arrImage.length.
     */
    int currentPage = 0;
    /**
     * Assigned only in showViewPager and cancelled in onDestroy, so showViewPager has to run
     * during onCreate.
     */
    Timer swipeTimer;
    String LOG_TAG = getClass().getName();
    private ArrayList<GalrolorView> imageModelArrayList;

    ArrayList<VdoGallerypojo> headerList;
    RecyclerView mRecyclerView;
    RecyclerView.Adapter mAdapter;
    View view;
    AdView adView;

    /**
     * Nine entries, which buildImageList reads by index 0 to 8.
     */
    private int[] myImageList = new int[] {
            R.drawable.mahagori, R.drawable.mahagori1, R.drawable.mahagori2, R.drawable.mahagori3,
            R.drawable.mahagori4, R.drawable.mahagori5,R.drawable.mahagori6,R.drawable.mahagori7, R.drawable.mahagori8};

    private RecyclerView recyclerView;
    private New1Adapter adapter;

    RelativeLayout btn1,btn2;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detail_activity);



        btn1=findViewById(R.id.kalash);
        btn2=findViewById(R.id.kanya);


        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MahagoriMata.this, VdoAartiActivity.class));
            }
        });

        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MahagoriMata.this, VdoAartiActivity.class));
            }
        });



        recyclerView=findViewById(R.id.recycler);
        imageModelArrayList = buildImageList();
        adapter = new New1Adapter(this, imageModelArrayList,8);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));



        int index = getIntent().getIntExtra("index",0);
        Log.i(getClass().getName(),"--------- index : "+index);

        // auto slidng image ViewPager
        showViewPager();

        // Created empty here and filled by fileheaderList on the next call; that method adds to
        // the list rather than creating it, so the two calls must stay in this order.
        headerList = new ArrayList<>();

        fileheaderList();

        // With the fixed fill above, the list holds eight entries at this point, so the else
        // branch is reached only if fileheaderList stops adding entries.
        if (headerList.size()>0){

            Log.i(LOG_TAG,"----------- headerList size : "+headerList.size());

            for (VdoGallerypojo vdoGallerypojo : headerList) {

                Log.i(LOG_TAG,"---------- headerList pojo URL ID : "+vdoGallerypojo.getUrlId());
                Log.i(LOG_TAG,"---------- headerList pojo URL Name : "+vdoGallerypojo.getUrlName());

            }

        }else {
            Log.i(LOG_TAG,"------- headerList is empty. Size 0 -----------");
        }


        mRecyclerView = findViewById(R.id.recycler_view);
        // Tells RecyclerView that changes to adapter content do not change this view's own size,
        // so it can skip a relayout of the view itself.
        mRecyclerView.setHasFixedSize(true);
        //set horizental scrolling fot listnear layout manager/.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mAdapter = new VdoGalleryAdapter(this,headerList);
        mRecyclerView.setAdapter(mAdapter);

        //Admob call Method


        adView = findViewById(R.id.adMob_2);


        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad in the background.
        adView.loadAd(adRequest);

        //Admob call method ends



    }


    /**
     * Builds one GalrolorView per drawable, keeping the order of myImageList. The loop bound of 9
     * must not exceed the length of myImageList.
     */
    private ArrayList<GalrolorView> buildImageList() {
        ArrayList<GalrolorView> drawableList = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            GalrolorView drawableModel = new GalrolorView();
            drawableModel.setImage_drawable(myImageList[i]);
            drawableList.add(drawableModel);
        }
        return drawableList;
    }

    public void showViewPager()
    {
        // The pager adapter gets this single drawable, while the page cycle below is bounded by
        // the three entries of arrImage.
        Integer[] arr = {R.drawable.mahagoribanner};
        final String[] arrImage = {
                "https://images.pexels.com/photos/67636/rose-blue-flower-rose-blooms-67636.jpeg?auto=compress&cs=tinysrgb&dpr=1&w=500", //Slide 1
                "https://cdn.pixabay.com/photo/2018/10/30/16/06/water-lily-3784022__340.jpg",          //Slide 2
                "https://cdn.pixabay.com/photo/2019/05/21/15/57/landscape-4219313__340.jpg"    //Slide 3
        };

        final ViewPager viewPager = findViewById(R.id.pager);
        CustomPagerAdapter customPagerAdapter = new CustomPagerAdapter(this,arr);
        viewPager.setAdapter(customPagerAdapter);

        // Created on the main thread during onCreate, so the runnables posted to it run on that
        // thread.
        final Handler handler = new Handler();
        final Runnable Update = new Runnable()
        {
            public void run()
            {
                // Trace: successive runs show pages 0, 1 and 2. On the fourth run currentPage is
                // 3, which equals arrImage.length, so it resets to 0 and the cycle repeats.
                if (currentPage == arrImage.length)
                {
                    currentPage = 0;
                }
                // The post-increment passes the current index to setCurrentItem and then advances
                // it. The true argument animates the scroll.
                viewPager.setCurrentItem(currentPage++, true);
            }
        };
        swipeTimer = new Timer();
        // The first run comes after 500 ms and later runs every 5000 ms. Each run executes on the
        // Timer's thread, so it only posts Update rather than changing the ViewPager there,
        // because views may only be changed on the thread that created them.
        swipeTimer.schedule(new TimerTask(){
            @Override
            public void run()
            {
                handler.post(Update);
            }
        },500,5000);
    }

    @Override
    protected void onDestroy()
    {
        // Stops the slide timer so its thread ends with the screen.
        swipeTimer.cancel();
        super.onDestroy();
    }


    private void fileheaderList(){

        // Only the middle constructor argument is non-empty in each entry. These eight entries, in
        // this order, are the items the second list shows.
        headerList.add(new VdoGallerypojo("","NxO1Mg8jYeo",""));
        headerList.add(new VdoGallerypojo("","oDVhhHuL-i4",""));
        headerList.add(new VdoGallerypojo("","WhRpk2evkv0",""));
        headerList.add(new VdoGallerypojo("","YI9wbTUV724",""));
        headerList.add(new VdoGallerypojo("","r2jwsB4iQg8",""));
        headerList.add(new VdoGallerypojo("","g7SRqjoqodI",""));
        headerList.add(new VdoGallerypojo("","o5IDwcM9loo",""));
        headerList.add(new VdoGallerypojo("","FJF3_dzjqVM",""));

    }
}
