/*
 * Builds a detail screen from fixed resources: a horizontal strip of nine drawables, a one-banner
 * ViewPager moved by a timer, a horizontal strip of nine video entries, two buttons that open
 * VdoAartiActivity, and a banner ad. All setup happens in onCreate, in this order: image strip,
 * pager, video list, ad. The pager timer ticks on its own background thread and hands each tick to
 * a Handler on the main thread, where currentPage is read and advanced. onDestroy cancels that
 * timer.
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

public class KalratriMata extends AppCompatActivity {

    View view;
    RecyclerView mRecyclerView;
    RecyclerView.Adapter mAdapter;
    ArrayList<VdoGallerypojo> headerList;
    RelativeLayout btn1,btn2;
    /**
     * Next page index for the auto-advance runnable. It is read and incremented only inside
     * Update, which runs on the main thread through the handler, so the timer thread never touches
     * it.
     */
    int currentPage = 0;
    /**
     * Created in showViewPager, which onCreate calls; onDestroy dereferences it, so it relies on
     * onCreate having reached that call.
     */
    Timer swipeTimer;
    String LOG_TAG = getClass().getName();

    private ArrayList<GalrolorView> imageModelArrayList;
    /**
     * buildImageList reads indices 0 to 8, so this array must hold at least nine entries. Here k1 to k4
     * appear twice to fill the nine slots.
     */
    private int[] myImageList = new int[]{R.drawable.k1, R.drawable.k2,
            R.drawable.k3, R.drawable.k4, R.drawable.k5, R.drawable.k1, R.drawable.k2,
            R.drawable.k3,R.drawable.k4};
    private New1Adapter adapter;
    private RecyclerView recyclerView;
    AdView adView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detail_activity);

        btn1 = findViewById(R.id.kalash);
        btn2 = findViewById(R.id.kanya);
        // Both buttons start the same VdoAartiActivity with no extras.
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(KalratriMata.this, VdoAartiActivity.class));
            }
        });
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(KalratriMata.this, VdoAartiActivity.class));
            }
        });
        recyclerView = findViewById(R.id.recycler);

        imageModelArrayList = buildImageList();
        // The nine-item list goes in with 7 as the third argument; the sibling detail screens pass
        // their own value here.
        adapter = new New1Adapter(this, imageModelArrayList, 7);
        recyclerView.setAdapter(adapter);

        // Horizontal and not reversed. RecyclerView lays out only once it has both an adapter and
        // a layout manager, so setting the manager after the adapter does not matter.
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(),
                LinearLayoutManager.HORIZONTAL, false));

        // The index extra falls back to 0 when the launching intent has none; here it is only
        // logged.
        Log.i(getClass().getName(), "--------- index : " + getIntent().getIntExtra("index", 0));

        showViewPager();

        // The list is filled before VdoGalleryAdapter is built below, so the adapter starts with
        // all nine entries and needs no change notification.
        headerList = new ArrayList<>();
        fileheaderList();
        // fileheaderList always adds nine entries, so this check takes the logging branch; it
        // affects log output only.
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
        // Tells RecyclerView that item changes never resize the view itself, so it can skip a full
        // layout pass when items change.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mAdapter = new VdoGalleryAdapter(this, headerList);
        mRecyclerView.setAdapter(mAdapter);

        adView = findViewById(R.id.adMob_2);
        // A default request with no extra options; loadAd returns at once and the banner fills in
        // later.
        AdRequest request = new AdRequest.Builder().build();
        adView.loadAd(request);

    }
    /**
     * Builds one GalrolorView per drawable, in array order, always exactly nine items.
     */
    private ArrayList<GalrolorView> buildImageList() {
        ArrayList<GalrolorView> list = new ArrayList<>();
        // The bound is a fixed 9 rather than myImageList.length. A shorter array throws
        // ArrayIndexOutOfBoundsException, and entries past index 8 are ignored.
        for (int i = 0; i < 9; i++) {
            GalrolorView v = new GalrolorView();
            v.setImage_drawable(myImageList[i]);
            list.add(v);
        }
        return list;
    }

    public void showViewPager() {


        // The pager adapter gets only this one banner drawable; the trailing comma adds no
        // element.
        Integer[] arrImage = {R.drawable.kalratribanner,};
        // Only this array's length, three, is read, as the wrap-around bound for currentPage.
        String[] arrImage2 = { "https://images.pexels.com/photos/67636/rose-blue-flower-rose-blooms-67636.jpeg?auto=compress&cs=tinysrgb&dpr=1&w=500",
                "https://cdn.pixabay.com/photo/2018/10/30/16/06/water-lily-3784022__340.jpg",
                "https://cdn.pixabay.com/photo/2019/05/21/15/57/landscape-4219313__340.jpg"};

        ViewPager viewPager = findViewById(R.id.pager);
        viewPager.setAdapter(new CustomPagerAdapter(KalratriMata.this, arrImage));

        // Auto start of viewpager
        final Handler handler = new Handler();
        final Runnable Update = new Runnable() {
            public void run() {
                // The post-increment passes the old value and stores the next, so successive ticks
                // request pages 0, 1, 2, then wrap to 0 once the counter reaches 3.
                if (currentPage == arrImage2.length) {
                    currentPage = 0;
                }
                viewPager.setCurrentItem(currentPage++, true);
            }
        };

        swipeTimer = new Timer();
        // The first tick comes after 500 ms, then one every 5000 ms measured from each run. The
        // TimerTask runs on the Timer's thread, so it only posts Update to the main-thread handler
        // instead of touching the ViewPager directly.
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
     * Adds nine fixed entries, each with empty first and third strings and a distinct second
     * string, in the order VdoGalleryAdapter receives them.
     */
    private void fileheaderList() {
        headerList.add(new VdoGallerypojo("","tnBFl9Huu_M",""));
        headerList.add(new VdoGallerypojo("","AZNp98V06-M",""));
        headerList.add(new VdoGallerypojo("","PPUzJGTsXPE",""));
        headerList.add(new VdoGallerypojo("","ZL9FPpD_HwA",""));
        headerList.add(new VdoGallerypojo("","xdSTD5x-kAo",""));
        headerList.add(new VdoGallerypojo("","65ClAttxeW0",""));
        headerList.add(new VdoGallerypojo("","U4WDFPj6u-A",""));
        headerList.add(new VdoGallerypojo("","SDOw048Qjss",""));
        headerList.add(new VdoGallerypojo("","HR3MJdzzILU",""));


    }
}
