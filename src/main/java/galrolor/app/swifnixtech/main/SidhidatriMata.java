/*
 * Builds a detail screen from detail_activity with two buttons that open VdoAartiActivity, a
 * horizontal row of nine drawable images, a one-banner ViewPager that a timer advances every five
 * seconds, a horizontal row of video entries and a banner ad. onCreate wires everything in one
 * pass, and showViewPager starts swipeTimer, which onDestroy cancels. The timer thread never
 * touches the pager. It posts each step through a Handler, so currentPage changes only on the main
 * thread.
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

public class SidhidatriMata extends AppCompatActivity {
    /**
     * Next page index for the slide runnable; it is read and advanced only inside the Runnable
     * posted to the main thread.
     */
    int currentPage = 0;
    /**
     * Set in showViewPager; onDestroy calls cancel on it, so it must be non-null by then, which
     * holds because onCreate calls showViewPager.
     */
    Timer swipeTimer;
    RelativeLayout btn1,btn2;
    private RecyclerView recyclerView;
    AdView adView;
    String LOG_TAG = getClass().getName();
    private New1Adapter adapter;
    private ArrayList<GalrolorView> imageModelArrayList;
    /**
     * buildImageList reads exactly nine entries, so this array must hold at least nine ids. sidhi1 and
     * sidhi3 appear twice, so those images repeat in the row.
     */
    private int[] myImageList = new int[]{R.drawable.sidhi1, R.drawable.sidhi2, R.drawable.sidhi3,R.drawable.sidhi4,
            R.drawable.sidhi5,R.drawable.sidhi6,R.drawable.sidhi7,R.drawable.sidhi1,R.drawable.sidhi3};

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
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SidhidatriMata.this, VdoAartiActivity.class);
                startActivity(intent);
            }
        });
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SidhidatriMata.this, VdoAartiActivity.class);
                startActivity(intent);
            }
        });


        recyclerView = findViewById(R.id.recycler);
        imageModelArrayList = buildImageList();
        adapter = new New1Adapter(this, imageModelArrayList,9);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(),
                LinearLayoutManager.HORIZONTAL, false));

        // Reads the int extra "index", which is 0 when the launching Intent has none; here it is
        // only logged.
        int index = this.getIntent().getIntExtra("index", 0);
        Log.i(getClass().getName(), "--------- index : " + index);

        showViewPager();

        // headerList must exist before fileheaderList appends to it; with the current fill method
        // the size check below finds nine entries and takes the logging loop.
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
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        mAdapter = new VdoGalleryAdapter(this, headerList);
        mRecyclerView.setAdapter(mAdapter);

        adView = findViewById(R.id.adMob_2);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }



    /**
     * Wraps the first nine ids of myImageList, in array order, each in a new GalrolorView; the
     * loop bound is the literal 9, not the array length.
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
        // The pager adapter receives only this one banner id; arrImage below is read only for its
        // length, which sets where the slide counter wraps.
        final Integer[] arr = {R.drawable.sidhidatribanner};
        final String[] arrImage = {

                "https://images.pexels.com/photos/67636/rose-blue-flower-rose-blooms-67636.jpeg?auto=compress&cs=tinysrgb&dpr=1&w=500",
                "https://cdn.pixabay.com/photo/2018/10/30/16/06/water-lily-3784022__340.jpg",
                "https://cdn.pixabay.com/photo/2019/05/21/15/57/landscape-4219313__340.jpg",
        };

        ViewPager viewPager = findViewById(R.id.pager);

        viewPager.setAdapter(new CustomPagerAdapter(SidhidatriMata.this, arr));


        /*Set a Runnable to automatically start the image sliding once the activity is started*/

        final Handler handler = new Handler();

        // The no-argument Handler above is created on the main thread during onCreate, so it is
        // bound to the main Looper and this Runnable runs on the UI thread.
        final Runnable Update = new Runnable() {
            @Override
            public void run() {
                // With three entries in arrImage, successive runs call setCurrentItem with 0, 1
                // and 2; then currentPage equals 3, resets to 0 and the cycle repeats.
                if (currentPage == arrImage.length) {
                    currentPage = 0;
                }
                viewPager.setCurrentItem(currentPage++, true);
            }
        };

        swipeTimer = new Timer();

        // First run after 500 ms, then every 5000 ms. TimerTask runs on the Timer's own thread,
        // which must not touch views, so it only posts Update to the handler.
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
     * Appends nine entries with empty first and third arguments; their order is the order of the
     * list handed to VdoGalleryAdapter.
     */
    private void fileheaderList() {

          headerList.add(new VdoGallerypojo("", "l-qicBIGEpk", ""));
          headerList.add(new VdoGallerypojo("", "x_jhY1St98E", ""));
          headerList.add(new VdoGallerypojo("", "MCg277fmo5A", ""));
          headerList.add(new VdoGallerypojo("", "DTCgKt2FzbQ", ""));
          headerList.add(new VdoGallerypojo("", "LRN-il5wgU4", ""));
          headerList.add(new VdoGallerypojo("", "JQiQokhnuNE", ""));
          headerList.add(new VdoGallerypojo("", "O8gfJX6Eobk", ""));
          headerList.add(new VdoGallerypojo("", "32U-Qey-DeU", ""));
          headerList.add(new VdoGallerypojo("", "py2iCkHdfcc", ""));


    }
}
