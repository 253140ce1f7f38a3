/*
 * Shows three horizontal rows of video entries, for the aarti, stuti and mantra lists, plus a
 * banner ad and an interstitial ad. For each row, onCreate creates the list, fills it with its own
 * method, configures the RecyclerView and then attaches a new VdoGalleryAdapter. The interstitial
 * is requested once per onCreate and shown as soon as its load callback fires. A failed load
 * leaves mInterstitialAd null.
 */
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

public class VdoAartiActivity extends AppCompatActivity {


    /**
     * Each of the three lists is created in onCreate right before its fill method appends nine
     * entries; calling a fill method first would throw NullPointerException.
     */
    ArrayList<VdoGallerypojo> aartiList;
    ArrayList<VdoGallerypojo> stutiList;
    ArrayList<VdoGallerypojo> mantraList;

    //Vdo Adapter
    RecyclerView mRecyclerView;
    /**
     * Reassigned for each row. Every RecyclerView keeps the adapter it was given, so after
     * onCreate this field refers only to the mantraList adapter.
     */
    RecyclerView.Adapter mAdapter;

    RecyclerView mRecyclerView2;
    RecyclerView mRecyclerView3;


    String LOG_TAG = getClass().getName();
    private AdView adView;

    private InterstitialAd mInterstitialAd;
    /**
     * Holds the same value as LOG_TAG; the interstitial callbacks log under this one.
     */
    private String TAG = getClass().getName();
    DrawerLayout drawer;

    int counter = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_aarti);

        //----------Aarti vdo List

        aartiList = new ArrayList<>();
        fileAartiList();

        mRecyclerView = findViewById(R.id.recycler_view);
        // setHasFixedSize lets the row skip re-measuring when adapter contents change; rows two
        // and three repeat this exact setup with their own ids.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        // Handed the list only after fileAartiList has added all nine entries.
        mAdapter = new VdoGalleryAdapter(this, aartiList);
        mRecyclerView.setAdapter(mAdapter);


        stutiList = new ArrayList<>();
        fileStutiList();

        // If act_aarti lacks recycler_view2, findViewById returns null and the next line throws
        // NullPointerException; the same holds for the other two rows.
        mRecyclerView2 = findViewById(R.id.recycler_view2);
        mRecyclerView2.setHasFixedSize(true);
        mRecyclerView2.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        mAdapter = new VdoGalleryAdapter(this, stutiList);
        mRecyclerView2.setAdapter(mAdapter);


        mantraList = new ArrayList<>();
        fileMantraList();

        mRecyclerView3 = findViewById(R.id.recycler_view3);
        mRecyclerView3.setHasFixedSize(true);
        mRecyclerView3.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        mAdapter = new VdoGalleryAdapter(this, mantraList);
        mRecyclerView3.setAdapter(mAdapter);


        // The banner uses its own default AdRequest in adMob_main_act and does not wait on the
        // interstitial.
        adView = findViewById(R.id.adMob_main_act);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


        AdRequest adRequest1 = new AdRequest.Builder().build();

        // load returns at once; one of the two callbacks below runs later, after onCreate has
        // finished.
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest1, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until an ad is loaded.
                mInterstitialAd = interstitialAd;
                Log.i(TAG, "onAdLoaded");

                // The ad is shown as soon as it loads, with no user action, over this activity.
                mInterstitialAd.show(VdoAartiActivity.this);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Handle the error
                Log.i(TAG, loadAdError.getMessage());
                // On failure the field is set to null, so a null mInterstitialAd means no ad is
                // held.
                mInterstitialAd = null;
            }
        });
    }

    /**
     * Nine entries; the first argument is a readable name and the third is empty or one space,
     * passed as written.
     */
    private void fileAartiList() {

        aartiList.add(new VdoGallerypojo("Shailputri Mata Ji Aarti", "5LqaDEu83cY", ""));
        aartiList.add(new VdoGallerypojo("Brahmachari Mata ji ki aarti", "jGe8VWoZ3xg", " "));
        aartiList.add(new VdoGallerypojo("Chandraghanta Mata Ji Aarti", "snPjBJnDPX8", " "));
        aartiList.add(new VdoGallerypojo("Kushmanda Mata Ji Aarti", "RZEZkGy9M4s", ""));
        aartiList.add(new VdoGallerypojo("Skanda Mata Ji Aarti", "ciJz4-h4gV8", ""));
        aartiList.add(new VdoGallerypojo("Katyayani Mata Ji Aarti", "o9elh4Eg3jc", ""));
        aartiList.add(new VdoGallerypojo("Kalratri Mata ji Aarti", "iLPASUkrG50", ""));
        aartiList.add(new VdoGallerypojo("Maha Gauri Mata Ji Aarti", "AWprIO3pZko", ""));
        aartiList.add(new VdoGallerypojo("Siddhidatri Mata Ji Aarti", "vqRALEQbXaI", ""));


    }

    /**
     * Names follow the same order as fileAartiList, so index n refers to the same name prefix in
     * each row; for example, index 4 is Skanda in the aarti, stuti and mantra lists.
     */
    private void fileStutiList() {

        stutiList.add(new VdoGallerypojo("Shailputri Mata Ji Stuti", "nYmgCxD6jc8", " "));
        stutiList.add(new VdoGallerypojo("Brahmachari Mata Ji Stuti", "DsE9GbV2Vu0", ""));
        stutiList.add(new VdoGallerypojo("Chandraghanta Mata Ji Stuti", "zO6LZwm1skU", ""));
        stutiList.add(new VdoGallerypojo("Kushmanda Mata Ji Stuti", "YVHm_a9qEuA", ""));
        stutiList.add(new VdoGallerypojo("Skanda Mata Ji Stuti", "kwVCamdigM4", ""));
        stutiList.add(new VdoGallerypojo("Katyayani Mata Ji Stuti", "fn0tzoGCx1I", ""));
        stutiList.add(new VdoGallerypojo("Kalratri Mata ji Stuti", "Qnz7jJYsQCE", ""));
        stutiList.add(new VdoGallerypojo("Maha Gauri Mata Ji Stuti", "x2IGiLcajh0", ""));
        stutiList.add(new VdoGallerypojo("Siddhidatri Mata Ji Stuti", "kaDYdgBp7ew", ""));

    }

    private void fileMantraList() {

        mantraList.add(new VdoGallerypojo("Shailputri Mata Ji Mantra", "-FkPvMJTJRI", " "));
        // Most third arguments in this list are a tab character; the first is a space and the last
        // is empty.
        mantraList.add(new VdoGallerypojo("Brahmachari Mata Ji Mantra", "wC5MdIhPcJ4", "\t"));
        mantraList.add(new VdoGallerypojo("Chandraghanta Mata Ji Mantra", "OM22dS2vUJo", "\t"));
        mantraList.add(new VdoGallerypojo("Kushmanda Mata Ji Mantra", "YYqxQbyHuhg", "\t"));
        mantraList.add(new VdoGallerypojo("Skanda Mata Ji Mantra", "V47DlzAgmPQ", "\t"));
        mantraList.add(new VdoGallerypojo("Katyayani Mata Ji Mantra", "1h2vO-O8KmI", "\t"));
        mantraList.add(new VdoGallerypojo("Kalratri Mata ji Mantra", "ejVEcaEYYFs", "\t"));
        // This name keeps a trailing space inside the string.
        mantraList.add(new VdoGallerypojo("Maha Gauri Mata Ji Mantra ", "5v9XOeUXRb0", "\t"));
        mantraList.add(new VdoGallerypojo("Siddhidatri Mata Ji Mantra", "NUPj0KudHCc", ""));

    }


}
