/*
 * Sets up a detail screen from fixed resources. It fills a horizontal strip with nine distinct
 * drawables and a second horizontal strip with nine video entries. It also shows one banner in a
 * ViewPager, gives two buttons that open VdoAartiActivity, and loads a banner ad. onCreate does
 * all of this in sequence. The auto-advance of the pager is driven by a Timer whose background
 * ticks are posted to a main-thread Handler, and currentPage is shared across those ticks.
 * onDestroy cancels the Timer.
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

public class KatyaniMata extends AppCompatActivity {

    View view;
    RecyclerView mRecyclerView;
    RecyclerView.Adapter mAdapter;
    ArrayList<VdoGallerypojo> headerList;
    RelativeLayout btn1,btn2;
    /**
     * Page counter shared by successive runs of Update. Only the main thread changes it, because
     * the timer thread just posts the runnable.
     */
    int currentPage = 0;
    /**
     * Assigned in showViewPager and cancelled in onDestroy, so onCreate must have reached
     * showViewPager before the screen is destroyed.
     */
    Timer swipeTimer;
    String LOG_TAG = getClass().getName();

    private ArrayList<GalrolorView> imageModelArrayList;
    /**
     * buildImageList reads indices 0 to 8, so this array needs at least nine entries. Here all nine
     * drawables are distinct.
     */
    private int[] myImageList = new int[]{R.drawable.katyni1, R.drawable.katyni2,
            R.drawable.katyni3, R.drawable.katyni4, R.drawable.katyni5, R.drawable.katyni6, R.drawable.katyni7,
            R.drawable.katyni8,R.drawable.katyni9};
    private New1Adapter adapter;
    private RecyclerView recyclerView;
    AdView adView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detail_activity);

        btn1 = findViewById(R.id.kalash);
        btn2 = findViewById(R.id.kanya);
        // Each button launches VdoAartiActivity with no extras, whichever one is tapped.
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(KatyaniMata.this, VdoAartiActivity.class));
            }
        });
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(KatyaniMata.this, VdoAartiActivity.class));
            }
        });
        recyclerView = findViewById(R.id.recycler);

        imageModelArrayList = buildImageList();
        // The third argument here is 6; the other detail screens pass different values alongside
        // their own nine-item lists.
        adapter = new New1Adapter(this, imageModelArrayList, 6);
        recyclerView.setAdapter(adapter);

        // Items run left to right without reversal. Order against setAdapter does not matter,
        // since RecyclerView waits for both before laying out.
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(),
                LinearLayoutManager.HORIZONTAL, false));

        // Reads the index extra with a default of 0 and uses it only for this log line.
        Log.i(getClass().getName(), "--------- index : " + getIntent().getIntExtra("index", 0));

        showViewPager();

        // Built and filled before the VdoGalleryAdapter below is constructed, so the adapter sees
        // the complete list from the start.
        headerList = new ArrayList<>();
        fileheaderList();
        // The list always holds nine entries at this point, so the loop branch runs; neither
        // branch changes state.
        if (headerList.size() > 0) {
            Log.i(LOG_TAG, "----------- headerList size : " + headerList.size());
            for (VdoGallerypojo pojo : headerList) {
                Log.i(LOG_TAG, "---------- headerList pojo URL ID : " + pojo.getUrlId());
                Log.i(LOG_TAG, "---------- headerList pojo URL Name : " + pojo.getUrlName());
            }
        } else {
            Log.i(LOG_TAG, "------- headerList is empty. Size 0 -----------");
        }
        mRecyclerView = findViewById(R.id.recycler_view);
        // Lets RecyclerView skip re-measuring itself when its items change.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mAdapter = new VdoGalleryAdapter(this, headerList);
        mRecyclerView.setAdapter(mAdapter);

        adView = findViewById(R.id.adMob_2);
        // Banner request with default settings; the ad loads in the background after onCreate.
        AdRequest request = new AdRequest.Builder().build();
        adView.loadAd(request);

    }
    /**
     * Returns nine GalrolorView objects, one per drawable, in array order.
     */
    private ArrayList<GalrolorView> buildImageList() {
        ArrayList<GalrolorView> list = new ArrayList<>();
        // Indices 0 to 8 are hard-coded, so myImageList must have at least nine entries or this
        // loop throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 9; i++) {
            GalrolorView v = new GalrolorView();
            v.setImage_drawable(myImageList[i]);
            list.add(v);
        }
        return list;
    }

    public void showViewPager() {


        // One drawable only, so the pager adapter is built with a single banner.
        Integer[] arrImage = {R.drawable.katyanibanner,};
        // Only the length of this array, three, is used, as the wrap bound checked in Update.
        String[] arrImage2 = { "https://images.pexels.com/photos/67636/rose-blue-flower-rose-blooms-67636.jpeg?auto=compress&cs=tinysrgb&dpr=1&w=500",
                "https://cdn.pixabay.com/photo/2018/10/30/16/06/water-lily-3784022__340.jpg",
                "https://cdn.pixabay.com/photo/2019/05/21/15/57/landscape-4219313__340.jpg"};

        ViewPager viewPager = findViewById(R.id.pager);
        viewPager.setAdapter(new CustomPagerAdapter(KatyaniMata.this, arrImage));

        // Auto start of viewpager
        final Handler handler = new Handler();
        final Runnable Update = new Runnable() {
            public void run() {
                // Counter trace: ticks request items 0, 1 and 2, leaving currentPage at 3. The
                // next tick resets it to 0 before requesting again.
                if (currentPage == arrImage2.length) {
                    currentPage = 0;
                }
                viewPager.setCurrentItem(currentPage++, true);
            }
        };

        swipeTimer = new Timer();
        // Starts 500 ms after this call and repeats 5000 ms after each previous run. The task runs
        // on the Timer thread, so the view update is handed to the main-thread handler instead of
        // done here.
        swipeTimer.schedule(new TimerTask() {

            @Override
            public void run() {
                handler.post(Update);
            }
        }, 500, 5000);

    }

    @Override
    protected void onDestroy() {
        // Stops the slide timer so its thread ends with the screen.
        swipeTimer.cancel();
        super.onDestroy();
    }
    /**
     * Nine fixed entries, each built with empty first and third strings around a distinct second
     * string. Their order here is the order passed to VdoGalleryAdapter.
     */
    private void fileheaderList() {
        headerList.add(new VdoGallerypojo("","JjDqDHkeerw",""));
        headerList.add(new VdoGallerypojo("","K6dCRgs6brs",""));
        headerList.add(new VdoGallerypojo("","g1HD7Ph6rgI",""));
        headerList.add(new VdoGallerypojo("","VRbjPIAE4_4",""));
        headerList.add(new VdoGallerypojo("","Yi0u6ZyhyLs",""));
        headerList.add(new VdoGallerypojo("","xPh6QOSgGJY",""));
        headerList.add(new VdoGallerypojo("","fn0tzoGCx1I",""));
        headerList.add(new VdoGallerypojo("","h9pIB3_HyZM",""));
        headerList.add(new VdoGallerypojo("","HPbGOs4rgEQ",""));


    }
}
