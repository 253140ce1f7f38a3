package galrolor.app.swifnixtech.main;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;

import galrolor.app.swifnixtech.R;
import galrolor.app.swifnixtech.adapter.VdoGalleryAdapter;

/**
 * Shows aarti, stuti and mantra videos in three horizontal rows, each with one entry per day in
 * the same day order. Also loads a banner ad and an interstitial ad.
 */
public class VdoAartiActivity extends AppCompatActivity {


    ArrayList<VdoGallerypojo> foodList;
    ArrayList<VdoGallerypojo> artList;
    ArrayList<VdoGallerypojo> healthList;

    //Vdo Adapter
    RecyclerView mRecyclerView;
    /**
     * Reassigned for each row. Every RecyclerView keeps the adapter it was given, so after
     * onCreate this field refers only to the healthList adapter.
     */
    RecyclerView.Adapter mAdapter;

    RecyclerView mRecyclerView2;
    RecyclerView mRecyclerView3;


    String LOG_TAG = getClass().getName();
    private AdView adView;

    private InterstitialAd mInterstitialAd;
    private String TAG = getClass().getName();
    DrawerLayout drawer;

    int counter = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_aarti);

        //----------Food vdo List

        foodList = new ArrayList<>();
        // Each list is created before its fill method, since those methods append to the field and
        // would throw NullPointerException on null. Each list is filled before its adapter is
        // built.
        filefoodList();

        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        mAdapter = new VdoGalleryAdapter(this, foodList);
        mRecyclerView.setAdapter(mAdapter);


        artList = new ArrayList<>();
        fileArtList();

        mRecyclerView2 = findViewById(R.id.recycler_view2);
        mRecyclerView2.setHasFixedSize(true);
        mRecyclerView2.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        mAdapter = new VdoGalleryAdapter(this, artList);
        mRecyclerView2.setAdapter(mAdapter);


        healthList = new ArrayList<>();
        fileHealthList();

        mRecyclerView3 = findViewById(R.id.recycler_view3);
        mRecyclerView3.setHasFixedSize(true);
        mRecyclerView3.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        mAdapter = new VdoGalleryAdapter(this, healthList);
        mRecyclerView3.setAdapter(mAdapter);


        adView = findViewById(R.id.adMob_main_act);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


        AdRequest adRequest1 = new AdRequest.Builder().build();

        // Loading is asynchronous; onCreate returns before either callback runs.
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest1, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until an ad is loaded.
                mInterstitialAd = interstitialAd;
                Log.i(TAG, "onAdLoaded");

                // Shown as soon as it loads, so it appears over this screen once per onCreate,
                // including when the activity is recreated, as on rotation.
                mInterstitialAd.show(VdoAartiActivity.this);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Handle the error
                Log.i(TAG, loadAdError.getMessage());
                // Cleared on failure, so the field is null whenever no interstitial is loaded.
                mInterstitialAd = null;
            }
        });
    }

    /**
     * Entries appear in the row in insertion order, one per day.
     */
    private void filefoodList() {

        foodList.add(new VdoGallerypojo("Shailputri Mata Ji Aarti", "5LqaDEu83cY", ""));
        foodList.add(new VdoGallerypojo("Brahmachari Mata ji ki aarti", "jGe8VWoZ3xg", " "));
        foodList.add(new VdoGallerypojo("Chandraghanta Mata Ji Aarti", "snPjBJnDPX8", " "));
        foodList.add(new VdoGallerypojo("Kushmanda Mata Ji Aarti", "RZEZkGy9M4s", ""));
        foodList.add(new VdoGallerypojo("Skanda Mata Ji Aarti", "ciJz4-h4gV8", ""));
        foodList.add(new VdoGallerypojo("Katyayani Mata Ji Aarti", "o9elh4Eg3jc", ""));
        foodList.add(new VdoGallerypojo("Kalratri Mata ji Aarti", "iLPASUkrG50", ""));
        foodList.add(new VdoGallerypojo("Maha Gauri Mata Ji Aarti", "AWprIO3pZko", ""));
        foodList.add(new VdoGallerypojo("Siddhidatri Mata Ji Aarti", "vqRALEQbXaI", ""));


    }

    private void fileArtList() {

        artList.add(new VdoGallerypojo("Shailputri Mata Ji Stuti", "nYmgCxD6jc8", " "));
        artList.add(new VdoGallerypojo("Brahmachari Mata Ji Stuti", "DsE9GbV2Vu0", ""));
        artList.add(new VdoGallerypojo("Chandraghanta Mata Ji Stuti", "zO6LZwm1skU", ""));
        artList.add(new VdoGallerypojo("Kushmanda Mata Ji Stuti", "YVHm_a9qEuA", ""));
        artList.add(new VdoGallerypojo("Skanda Mata Ji Stuti", "kwVCamdigM4", ""));
        artList.add(new VdoGallerypojo("Katyayani Mata Ji Stuti", "fn0tzoGCx1I", ""));
        artList.add(new VdoGallerypojo("Kalratri Mata ji Stuti", "Qnz7jJYsQCE", ""));
        artList.add(new VdoGallerypojo("Maha Gauri Mata Ji Stuti", "x2IGiLcajh0", ""));
        artList.add(new VdoGallerypojo("Siddhidatri Mata Ji Stuti", "kaDYdgBp7ew", ""));

    }

    private void fileHealthList() {

        healthList.add(new VdoGallerypojo("Shailputri Mata Ji Mantra", "-FkPvMJTJRI", " "));
        healthList.add(new VdoGallerypojo("Brahmachari Mata Ji Mantra", "wC5MdIhPcJ4", "\t"));
        healthList.add(new VdoGallerypojo("Chandraghanta Mata Ji Mantra", "OM22dS2vUJo", "\t"));
        healthList.add(new VdoGallerypojo("Kushmanda Mata Ji Mantra", "YYqxQbyHuhg", "\t"));
        healthList.add(new VdoGallerypojo("Skanda Mata Ji Mantra", "V47DlzAgmPQ", "\t"));
        healthList.add(new VdoGallerypojo("Katyayani Mata Ji Mantra", "1h2vO-O8KmI", "\t"));
        healthList.add(new VdoGallerypojo("Kalratri Mata ji Mantra", "ejVEcaEYYFs", "\t"));
        healthList.add(new VdoGallerypojo("Maha Gauri Mata Ji Mantra ", "5v9XOeUXRb0", "\t"));
        healthList.add(new VdoGallerypojo("Siddhidatri Mata Ji Mantra", "NUPj0KudHCc", ""));

    }


}
