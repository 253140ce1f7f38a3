/*
 * Shows the Durga chalisa page by loading a bundled HTML asset into a transparent,
 * software-rendered WebView, then loads a banner ad below it. The "name" extra is read, but the
 * "durga" case and the default load the same asset.
 */
package galrolor.app.swifnixtech.main;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import galrolor.app.swifnixtech.R;

public class DurgaChalisaActivity extends AppCompatActivity {
    private WebView webView;

    AdView adView;

    int counter = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frag_pujann);
        /*
        * init the all ui component here
         */


        webView = findViewById(R.id.webView);
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

            String pdfName = getIntent().getStringExtra("name");
            // Both branches load durgachalisa.html, so the value of "name" does not change the
            // page.
            switch (pdfName)
            {

                case "durga":
                    webView.loadUrl("file:///android_asset/durgachalisa.html");
                    break;
                default:
                    webView.loadUrl("file:///android_asset/durgachalisa.html");
                    break;
            }
        adView = findViewById(R.id.adMob);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }


}
