/*
 * Shows the kalash sthapna page from a bundled HTML asset in a transparent WebView, loads a banner
 * ad, and requests an interstitial ad that is shown the moment it loads. Loading is asynchronous,
 * so onCreate returns first. Later the callback either stores and shows the ad or sets
 * mInterstitialAd to null.
 */
package galrolor.app.swifnixtech.main;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import galrolor.app.swifnixtech.R;

public class KalashStahpanaActivity extends AppCompatActivity {
    private WebView webView;
    AdView adView;
    private InterstitialAd mInterstitialAd;
    private String TAG= this.getClass().getName();
    int counter=0;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frag_pujann);
        /*
        * init the all ui component here
         */

        /*
         * get id
         */

        webView = findViewById(R.id.webView);
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        String pdfName=getIntent().getStringExtra("name");
        // Both the "kalash" case and the default load kalash_sthapna.html, so the extra does not
        // change the page.
        switch (pdfName)
        {

            case "kalash":
                webView.loadUrl("file:///android_asset/kalash_sthapna.html");
                break;

            default:
                webView.loadUrl("file:///android_asset/kalash_sthapna.html");
        }
        adView = findViewById(R.id.adMob);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // The interstitial uses its own request, separate from the banner's.
        AdRequest adRequest1 = new AdRequest.Builder().build();

        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000000", adRequest1,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        Log.i(TAG, "onAdLoaded");
                        // Shown straight from the load callback, so it appears whenever loading
                        // finishes, which may be after the user has begun reading the page.
                        mInterstitialAd.show(KalashStahpanaActivity.this);
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        Log.i(TAG, loadAdError.getMessage());
                        // After a failure no interstitial is held or shown, and the page and
                        // banner remain as loaded.
                        mInterstitialAd = null;
                    }
                });



    }

}
