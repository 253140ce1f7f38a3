/*
 * Fills a detail screen from hard-coded data: a horizontal strip of nine distinct drawables, a
 * ViewPager showing one banner, a horizontal list of nine video entries, two buttons leading to
 * VdoAartiActivity, and a banner ad, all wired in onCreate. Paging is automatic: a Timer thread
 * posts a runnable to a main-thread Handler every few seconds, and that runnable advances the
 * shared currentPage field. Cancelling the Timer in onDestroy stops further ticks.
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

public class KhusmundaMata extends AppCompatActivity {

    View view;
    RecyclerView mRecyclerView;
    RecyclerView.Adapter mAdapter;
    ArrayList<VdoGallerypojo> headerList;
    RelativeLayout btn1,btn2;
    /**
     * Advanced only by Update on the main thread; it holds the next page the pager is asked to
     * show.
     */
    int currentPage = 0;
    /**
     * Set by showViewPager during onCreate; onDestroy calls cancel on it and assumes that call has
     * happened.
     */
    Timer swipeTimer;
    String LOG_TAG = getClass().getName();

    private ArrayList<GalrolorView> imageModelArrayList;
    /**
     * buildImageList reads indices 0 to 8, so this array must hold at least nine entries. All nine
     * drawables here are distinct.
     */
    private int[] myImageList = new int[]{R.drawable.khush1, R.drawable.khush2,
            R.drawable.khush3, R.drawable.khush4, R.drawable.khush5, R.drawable.khush6, R.drawable.khush7,
            R.drawable.khush8,R.drawable.khush9};
    private New1Adapter adapter;
    private RecyclerView recyclerView;
    AdView adView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detail_activity);

        btn1 = findViewById(R.id.kalash);
        btn2 = findViewById(R.id.kanya);
        // Both buttons open the same VdoAartiActivity and pass no extras.
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(KhusmundaMata.this, VdoAartiActivity.class));
            }
        });
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(KhusmundaMata.this, VdoAartiActivity.class));
            }
        });
        recyclerView = findViewById(R.id.recycler);

        imageModelArrayList = buildImageList();
        // Supplies 4 as the third argument, next to the nine-item image list.
        adapter = new New1Adapter(this, imageModelArrayList, 4);
        recyclerView.setAdapter(adapter);

        // A horizontal, non-reversed layout. RecyclerView defers layout until it has both an
        // adapter and a layout manager, so this may follow setAdapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(),
                LinearLayoutManager.HORIZONTAL, false));

        // The index extra is read with a fallback of 0 and is only written to the log.
        Log.i(getClass().getName(), "--------- index : " + getIntent().getIntExtra("index", 0));

        showViewPager();

        // Filled before the VdoGalleryAdapter is created below, so the adapter gets all entries
        // without a later notify call.
        headerList = new ArrayList<>();
        fileheaderList();
        // After fileheaderList the list holds nine entries, so the per-entry logging branch runs;
        // the check changes nothing else.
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
        // Marks the view's own size as independent of its content, so item changes do not trigger
        // a full re-layout.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mAdapter = new VdoGalleryAdapter(this, headerList);
        mRecyclerView.setAdapter(mAdapter);

        adView = findViewById(R.id.adMob_2);
        // Default ad request; loading continues asynchronously once onCreate returns.
        AdRequest request = new AdRequest.Builder().build();
        adView.loadAd(request);

    }
    /**
     * Produces exactly nine GalrolorView items, one per drawable, in array order.
     */
    private ArrayList<GalrolorView> buildImageList() {
        ArrayList<GalrolorView> list = new ArrayList<>();
        // The loop runs exactly nine times regardless of myImageList.length. Fewer than nine
        // drawables would throw ArrayIndexOutOfBoundsException, and any beyond nine would be
        // skipped.
        for (int i = 0; i < 9; i++) {
            GalrolorView v = new GalrolorView();
            v.setImage_drawable(myImageList[i]);
            list.add(v);
        }
        return list;
    }

    public void showViewPager() {


        // The CustomPagerAdapter gets this single drawable; the trailing comma does not add a
        // second element.
        Integer[] arrImage = {R.drawable.khusmudhamaa,};
        // Its contents are never read, only its length of three, which sets where currentPage
        // wraps.
        String[] arrImage2 = { "https://images.pexels.com/photos/67636/rose-blue-flower-rose-blooms-67636.jpeg?auto=compress&cs=tinysrgb&dpr=1&w=500",
                "https://cdn.pixabay.com/photo/2018/10/30/16/06/water-lily-3784022__340.jpg",
                "https://cdn.pixabay.com/photo/2019/05/21/15/57/landscape-4219313__340.jpg"};

        ViewPager viewPager = findViewById(R.id.pager);
        viewPager.setAdapter(new CustomPagerAdapter(KhusmundaMata.this, arrImage));

        // Auto start of viewpager
        final Handler handler = new Handler();
        final Runnable Update = new Runnable() {
            public void run() {
                // With three as the bound, ticks go 0, 1, 2, then the counter, now 3, is reset and
                // the fourth tick requests 0 again.
                if (currentPage == arrImage2.length) {
                    currentPage = 0;
                }
                viewPager.setCurrentItem(currentPage++, true);
            }
        };

        swipeTimer = new Timer();
        // The delay is 500 ms before the first run, then 5000 ms between the end of one run and
        // the next. The task itself runs off the main thread, so it only posts Update to the
        // handler, which touches the ViewPager.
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
     * Adds nine entries in display order, each with empty first and third strings. The second
     * string of the sixth and ninth entries is the same, so only eight distinct values are
     * present.
     */
    private void fileheaderList() {
        headerList.add(new VdoGallerypojo("","gt7hrPCSj9o",""));
        headerList.add(new VdoGallerypojo("","mLvyECkOeC4",""));
        headerList.add(new VdoGallerypojo("","VEap25_t6DQ",""));
        headerList.add(new VdoGallerypojo("","a4YssIC1W7M",""));
        headerList.add(new VdoGallerypojo("","ZfAQSGaLQOQ",""));
        headerList.add(new VdoGallerypojo("","9lFK1O8Ks_I",""));
        headerList.add(new VdoGallerypojo("","y5MyL93qzuY",""));
        headerList.add(new VdoGallerypojo("","XAZoB4mZKYI",""));
        headerList.add(new VdoGallerypojo("","9lFK1O8Ks_I",""));


    }
}
