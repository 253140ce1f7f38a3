/*
 * Builds the same kind of detail screen as SidhidatriMata, with its own nine images, banner and
 * video list. There are two buttons to VdoAartiActivity, an image row, an auto-sliding pager, a
 * video row and a banner ad. onCreate sets up each part in turn, and onDestroy stops the slide
 * timer that showViewPager starts.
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

public class SkandMata extends AppCompatActivity {
    /**
     * Shared by the posted Runnable across ticks; because it is a field rather than a local, the
     * slide position continues from where the last tick left it.
     */
    int currentPage = 0;
    Timer swipeTimer;

    RelativeLayout btn1,btn2;
    private RecyclerView recyclerView;
    /**
     * getClass().getName() yields the fully qualified runtime class name, so log lines are tagged
     * with this activity's class.
     */
    String LOG_TAG = getClass().getName();
    private New1Adapter adapter;
    private ArrayList<GalrolorView> imageModelArrayList;

    /**
     * Holds exactly nine distinct ids, which matches the fixed loop bound in buildImageList. Removing
     * one makes buildImageList throw ArrayIndexOutOfBoundsException.
     */
    private int[] myImageList = new int[]{R.drawable.skand1, R.drawable.skand2, R.drawable.skand3,R.drawable.skand4,
            R.drawable.skand5,R.drawable.skand6,R.drawable.skand7,R.drawable.skand8,R.drawable.skand9};
    AdView adView;
    View view;

    RecyclerView mRecyclerView;
    RecyclerView.Adapter mAdapter;
    ArrayList<VdoGallerypojo> headerList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detail_activity);


        btn1 = findViewById(R.id.kalash);
        btn2 = findViewById(R.id.kanya);
        // Both buttons start VdoAartiActivity with no extras, so the next screen receives nothing
        // from this one whichever button is tapped.
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SkandMata.this, VdoAartiActivity.class);
                startActivity(intent);
            }
        });
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SkandMata.this, VdoAartiActivity.class);
                startActivity(intent);
            }
        });


        recyclerView = findViewById(R.id.recycler);
        imageModelArrayList = buildImageList();
        // The third argument is 5 here, while the image list still holds nine models.
        adapter = new New1Adapter(this, imageModelArrayList,5);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(),
                LinearLayoutManager.HORIZONTAL, false));

        // getIntExtra returns the default 0 when no "index" extra was put; the value only goes to
        // the log.
        int index = this.getIntent().getIntExtra("index", 0);
        Log.i(getClass().getName(), "--------- index : " + index);

        // Must run in onCreate so swipeTimer is set before onDestroy calls cancel on it.
        showViewPager();

        headerList = new ArrayList<>();
        fileheaderList();

        if (headerList.size() > 0) {
            Log.i(LOG_TAG, "----------- headerList size : " + headerList.size());

            for (VdoGallerypojo headerPojo : headerList) {
                Log.i(LOG_TAG, "---------- headerList pojo URL ID : " + headerPojo.getUrlId());
                Log.i(LOG_TAG, "---------- headerList pojo URL Name : " + headerPojo.getUrlName());
            }
        } else {
            Log.i(LOG_TAG, "------- headerList is empty. Size 0 -----------");
        }

        mRecyclerView = findViewById(R.id.recycler_view);
        // setHasFixedSize lets RecyclerView skip re-measuring itself when adapter contents change.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        mAdapter = new VdoGalleryAdapter(this, headerList);
        mRecyclerView.setAdapter(mAdapter);

        adView = findViewById(R.id.adMob_2);
        // A default AdRequest with no extra targeting, loaded into the adMob_2 banner view.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }



    /**
     * Returns a new list of nine GalrolorView models, one per id in myImageList at the same index.
     */
    private ArrayList<GalrolorView> buildImageList() {

        ArrayList<GalrolorView> list = new ArrayList<>();

        for (int i = 0; i < 9; i++) {

            GalrolorView drawableModel = new GalrolorView();
            drawableModel.setImage_drawable(myImageList[i]);

            list.add(drawableModel);
        }

        return list;
    }


    public void showViewPager() {
        final Integer[] arr = {R.drawable.skandbanner};
        final String[] arrImage = {

                "https://images.pexels.com/photos/67636/rose-blue-flower-rose-blooms-67636.jpeg?auto=compress&cs=tinysrgb&dpr=1&w=500",
                "https://cdn.pixabay.com/photo/2018/10/30/16/06/water-lily-3784022__340.jpg",
                "https://cdn.pixabay.com/photo/2019/05/21/15/57/landscape-4219313__340.jpg",
        };

        ViewPager viewPager = findViewById(R.id.pager);

        viewPager.setAdapter(new CustomPagerAdapter(SkandMata.this, arr));


        /*Set a Runnable to automatically start the image sliding once the activity is started*/

        final Handler handler = new Handler();

        // Works like a modulo: ticks show pages 0, 1, 2, 0, 1 and so on, since arrImage has three
        // entries; the check runs before the increment, so 3 is never passed.
        final Runnable Update = new Runnable() {
            @Override
            public void run() {
                if (currentPage == arrImage.length) {
                    currentPage = 0;
                }
                // Post-increment hands setCurrentItem the current value, then advances it; true
                // requests a smooth scroll.
                viewPager.setCurrentItem(currentPage++, true);
            }
        };

        swipeTimer = new Timer();

        // Initial delay 500 ms, period 5000 ms. The task only posts Update, because views may be
        // changed only on the main thread and the Timer runs on its own.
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
     * Fills headerList with nine entries whose first and third arguments are empty; onCreate must
     * create headerList first.
     */
    private void fileheaderList() {

        headerList.add(new VdoGallerypojo("", "2SXE4YZ5RlI", ""));
        headerList.add(new VdoGallerypojo("", "Dy8IdCm2xVA", ""));
        headerList.add(new VdoGallerypojo("", "Q5hAkCk8haI", ""));
        headerList.add(new VdoGallerypojo("", "_-rxCw6ZQg0", ""));
        headerList.add(new VdoGallerypojo("", "JsFENTcs0hg", ""));
        headerList.add(new VdoGallerypojo("", "wOk3w3mO5GY", ""));
        headerList.add(new VdoGallerypojo("", "2ZUqwbiWRbg", ""));
        headerList.add(new VdoGallerypojo("", "0dbAQ6khm4Y", ""));
        headerList.add(new VdoGallerypojo("", "IWO6zaMlVm8", ""));

    }
}
