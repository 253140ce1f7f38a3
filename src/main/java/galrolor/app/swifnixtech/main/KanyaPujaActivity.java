/*
 * Displays a bundled HTML page in a transparent WebView, loads a banner ad, and requests an
 * interstitial ad that is shown as soon as it arrives. The "name" extra from the launching intent
 * selects the page, and both switch branches load the same asset. Loading is asynchronous, so
 * mInterstitialAd is set only by the load callback and cleared when the load fails.
 */
package galrolor.app.swifnixtech.main;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import galrolor.app.swifnixtech.R;

public class KanyaPujaActivity extends AppCompatActivity {

    int counter = 0;
    private String TAG = getClass().getName();
    private WebView webView;
    AdView adView;
    private InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frag_pujann);


        webView = findViewById(R.id.webView);

        webView.setBackgroundColor(Color.TRANSPARENT);
        // Renders the WebView's layer in software rather than through hardware acceleration.
        webView.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);

        String id = getIntent().getStringExtra("name");

        // The "kanya" case and any other string both load kanya-pujan.html.
        switch (id) {
            case "kanya":

                webView.loadUrl("file:///android_asset/kanya-pujan.html");
                break;
            default:

                webView.loadUrl("file:///android_asset/kanya-pujan.html");
                break;

        }

        adView = findViewById(R.id.adMob);
        AdRequest request = new AdRequest.Builder().build();
        // Banner load with a default request; it completes after onCreate returns.
        adView.loadAd(request);

        AdRequest adRequest = new AdRequest.Builder().build();
        // load returns immediately. Exactly one of the two callbacks below runs later with the
        // outcome.
        InterstitialAd.load(this,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        Log.i(TAG, "onAdLoaded");
                        // The interstitial is shown the moment it loads, which can be well after
                        // the page is already on screen.
                        mInterstitialAd.show(KanyaPujaActivity.this);
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        Log.i(TAG, loadAdError.getMessage());
                        // Resets the field after a failed load, so it is null just as it was
                        // before any load.
                        mInterstitialAd = null;
                    }
                });
    }


}
