/*
 * Shows a detail screen for its own images and videos. It has two layouts that each open
 * VdoAartiActivity, a horizontal strip of nine shailputri drawables, a one-banner ViewPager
 * advanced by a Timer, a horizontal list of nine video entries, and a banner ad. onCreate wires
 * everything in a fixed order. showViewPager assigns swipeTimer, which onDestroy cancels.
 * fileheaderList must fill headerList before the list goes to VdoGalleryAdapter.
 */
package galrolor.app.swifnixtech.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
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

public class DetailsActivity extends AppCompatActivity {

    RelativeLayout btn1,btn2;

    private RecyclerView recyclerView;
    private New1Adapter adapter;
    /**
     * Holds the models shown in the image strip, one per drawable id, produced by buildImageList.
     */
    private ArrayList<GalrolorView> imageModelArrayList;
    View view;
    ListView listView;
    RecyclerView mRecyclerView;
    RecyclerView.Adapter mAdapter;
    /**
     * Entries for the video list; onCreate makes it empty, then fileheaderList fills it.
     */
    ArrayList<VdoGallerypojo> headerList;
    String LOG_TAG = this.getClass().getName();
private AdView adView;

    /**
     * buildImageList indexes this array from 0 to 8, so it needs at least nine ids; the names of
     * the last two ids differ in spelling from the first seven.
     */
    private int[] myImageList = new int[]{R.drawable.shailputri1, R.drawable.shailputri2, R.drawable.shailputri3, R.drawable.shailputri4, R.drawable.shailputri5,
            R.drawable.shailputri6, R.drawable.shailputri7, R.drawable.shailpurti8, R.drawable.shailpurti9};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before the findViewById lookups so they resolve against this layout.
        setContentView(R.layout.detail_activity);

        btn1 = findViewById(R.id.kalash);
        btn2 = findViewById(R.id.kanya);
        // Each layout launches VdoAartiActivity with an intent carrying no extras.
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(new Intent(DetailsActivity.this,VdoAartiActivity.class));
            }
        });
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(new Intent(DetailsActivity.this,VdoAartiActivity.class));

            }
        });

        recyclerView = findViewById(R.id.recycler);

        imageModelArrayList = buildImageList();


        // Passes 1 as the per-screen argument to the shared New1Adapter; the sibling screens pass
        // 2 and 3.
        adapter = new New1Adapter(this, imageModelArrayList,1);
        recyclerView.setAdapter(adapter);


        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));


        // The "index" extra falls back to 0 when absent and is used for logging alone.
        Log.i(this.getClass().getName(), "--------- index : " + getIntent().getIntExtra("index", 0));


        // Must run here so that swipeTimer is set before onDestroy calls cancel on it.
        showViewPager();

        headerList = new ArrayList<>();

        fileheaderList();

        // fileheaderList always adds nine entries, so the size branch is the one taken.
        if (headerList.size() > 0) {
            Log.i(LOG_TAG, "----------- headerList size : " + headerList.size());
            for (VdoGallerypojo vdoGallerypojo : headerList) {
                Log.i(LOG_TAG, "---------- headerList pojo URL ID : " + vdoGallerypojo.getUrlId());
                Log.i(LOG_TAG, "---------- headerList pojo URL Name : " + vdoGallerypojo.getUrlName());
            }
        } else
            Log.i(LOG_TAG, "------- headerList is empty. Size 0 -----------");

        mRecyclerView = findViewById(R.id.recycler_view);
        // Fixed size spares the RecyclerView a remeasure of itself when its items change.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        mAdapter = new VdoGalleryAdapter(this, headerList);
        mRecyclerView.setAdapter(mAdapter);

        adView = findViewById(R.id.adMob_2);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

    }

    /**
     * Builds one GalrolorView per drawable in myImageList, keeping the array order.
     */
    private ArrayList<GalrolorView> buildImageList() {

        ArrayList<GalrolorView> drawableList = new ArrayList<>();

        // The bound 9 is a literal, not myImageList.length, so the two must be kept in step by
        // hand.
        for (int i = 0; i < 9; i++) {

            GalrolorView drawableModel = new GalrolorView();

            drawableModel.setImage_drawable(myImageList[i]);

            drawableList.add(drawableModel);

        }

        return drawableList;
    }

    /**
     * Page counter for auto-advance, touched only by Update on the main thread.
     */
    int currentPage = 0;
    Timer swipeTimer;

    public void showViewPager() {

        Integer[] arr = new Integer[]{

                R.drawable.shailputribanner1};

        // Gives the wrap-around length of 3 for currentPage; none of the strings is loaded.
        final String[] arrImage = new String[]{
                "https://images.pexels.com/photos/67636/rose-blue-flower-rose-blooms-67636.jpeg?auto=compress&cs=tinysrgb&dpr=1&w=500",
                "https://cdn.pixabay.com/photo/2018/10/30/16/06/water-lily-3784022__340.jpg",
                "https://cdn.pixabay.com/photo/2019/05/21/15/57/landscape-4219313__340.jpg"};


        final ViewPager viewPager = findViewById(R.id.pager);
        viewPager.setAdapter(new CustomPagerAdapter(DetailsActivity.this, arr));

        // Auto start of viewpager
        final Handler handler = new Handler();
        // Example: successive ticks select pages 0, 1, 2; the fourth tick finds currentPage equal
        // to 3, resets it, and selects 0 again.
        final Runnable Update = new Runnable() {
            public void run() {
                if (currentPage == arrImage.length) {
                    currentPage = 0;
                }
                viewPager.setCurrentItem(currentPage++, true);
            }
        };
        // The timer thread may not change views, so each tick posts Update to the handler built on
        // the main thread.
        swipeTimer = new Timer();
        // First run after 500 ms, then every 5000 ms until cancelled.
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
     * Appends nine entries in display order, outer constructor arguments empty and only the middle
     * one varying; nothing is cleared first, so calling it again would double the list.
     */
    private void fileheaderList() {

        headerList.add(new VdoGallerypojo("", "k2dDIHsEo5A", ""));
        headerList.add(new VdoGallerypojo("", "KFQRDfLF-fM", ""));
        headerList.add(new VdoGallerypojo("", "pSdEXC55M2M", ""));
        headerList.add(new VdoGallerypojo("", "X8l4QqH5QV8", ""));
        headerList.add(new VdoGallerypojo("", "f2HHw70Ajf0", ""));
        headerList.add(new VdoGallerypojo("", "SJZPk2vSEN0", ""));
        headerList.add(new VdoGallerypojo("", "yIW2JupaZrc", ""));
        headerList.add(new VdoGallerypojo("", "kNEJS-uvGns", ""));
        headerList.add(new VdoGallerypojo("", "Auum1qzvGLc", ""));

    }
}
