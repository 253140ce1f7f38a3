/*
 * Shows the bundled pujan-vidhi.html page in a transparent WebView. When the "name" extra is
 * "puja", it also loads a banner ad into adMob and an interstitial ad. Any other name loads the
 * same page with no ads.
 */
package galrolor.app.swifnixtech.main;

import android.content.Intent;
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

public class PujanVidhiActivity extends AppCompatActivity {

    private WebView webView;
    AdView adView;
    private InterstitialAd mInterstitialAd;
    private String TAG = this.getClass().getName();
    int counter = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frag_pujann);

        webView = findViewById(R.id.webView);
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        // A switch on a null String throws NullPointerException, so the "name" extra must be
        // present.
        switch (name) {
            case "puja":

                webView.loadUrl("file:///android_asset/pujan-vidhi.html");
                //Admob
                adView = findViewById(R.id.adMob);
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);

                AdRequest adRequest2 = new AdRequest.Builder().build();
                // The interstitial is shown from its load callback, so it appears as soon as
                // loading finishes. If loading fails, the reference is cleared and nothing is
                // shown.
                InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest2,
                        new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                mInterstitialAd = interstitialAd;
                                Log.i(TAG, "onAdLoaded");
                                mInterstitialAd.show(PujanVidhiActivity.this);
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                // Handle the error
                                Log.i(TAG, loadAdError.getMessage());
                                mInterstitialAd = null;
                            }
                        });
                break;

            default:
                webView.loadUrl("file:///android_asset/pujan-vidhi.html");
                break;
        }

    }
}
