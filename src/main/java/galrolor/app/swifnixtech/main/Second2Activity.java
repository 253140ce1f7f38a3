/*
 * Shows one of nine pages, either a katha page or its mantra page, in a WebView and lets the user
 * cycle through them with previous and next image buttons. kathaName and godImages are parallel
 * arrays indexed by position. setChalisaView loads the asset named from kathaName and fromFrag.
 * setPrevNext stores the wrapped neighbour indices in prevNumber and nextNumber and puts those
 * neighbours' images on the buttons. Each click loads the chosen neighbour and then recomputes the
 * neighbours around it. A banner ad is requested in onCreate.
 */
package galrolor.app.swifnixtech.main;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import galrolor.app.swifnixtech.R;

public class Second2Activity extends FragmentActivity {

    private WebView chalisaWebview = null;
    String fromFrag;
    public static final String ARG_ITEM_NUMBER = "list_item_selected";
    /**
     * kathaName and godImages must stay the same length and in the same order. setPrevNext wraps
     * using godImages.length, while setChalisaView indexes kathaName.
     */
    String[] kathaName = {"shailputri", "brahamcharini", "chandraghanta", "kushmanda", "skandmata", "katyayni", "kaali", "mahagauri", "siddhidatri"};
    int[] godImages = {R.drawable.shailputri_image, R.drawable.brahamcharinii_mage,
            R.drawable.chandraghanta_image, R.drawable.kushmanda_image, R.drawable.skandmata_image,
            R.drawable.katyni_img, R.drawable.kali_img, R.drawable.mahagauri_imge, R.drawable.siddhidatri_image};
    private ImageButton previous, next;
    private int prevNumber, nextNumber;
    private AdView adView;
    private static int SPLASH_TIME_OUT = 5000;

    @Override
    protected void onCreate(Bundle itemData) {
        super.onCreate(itemData);
        setContentView(R.layout.act_second);

        adView = findViewById(R.id.adMob);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // Defaults to 0 when absent. Any value outside 0 to 8 throws
        // ArrayIndexOutOfBoundsException when the arrays are indexed.
        int listPosition = getIntent().getIntExtra("position", 0);
        // A missing "fromfrag" extra leaves this null, and the equals call in setChalisaView then
        // throws.
        fromFrag = getIntent().getStringExtra("fromfrag");
        chalisaWebview = findViewById(R.id.chalisaView);
        chalisaWebview.setBackgroundColor(Color.TRANSPARENT);
        chalisaWebview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        previous = findViewById(R.id.prevGodImg);
        next = findViewById(R.id.nextGodImg);
        setPrevNext(listPosition);
        previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page loads before setPrevNext runs, because setPrevNext overwrites
                // prevNumber and nextNumber.
                setChalisaView(prevNumber);
                setPrevNext(prevNumber);

            }
        });
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setChalisaView(nextNumber);
                setPrevNext(nextNumber);
            }
        });
        setChalisaView(listPosition);
    }


    public void setChalisaView(int position) {
        // "katha" loads <name>.html and any other value loads <name>_mantra.html. For example,
        // position 2 gives chandraghanta.html or chandraghanta_mantra.html.
        if (fromFrag.equals("katha")) {
            chalisaWebview.loadUrl("file:///android_asset/" + kathaName[position] + ".html");
        } else {
            chalisaWebview.loadUrl("file:///android_asset/" + kathaName[position] + "_mantra.html");
        }
    }

    private void setPrevNext(int listPosition) {
        // The indices wrap around the nine entries. Position 0 gives previous 8 and next 1, and
        // position 8 gives previous 7 and next 0.
        if (listPosition == 0) {
            prevNumber = (godImages.length - 1);
            previous.setImageResource(godImages[prevNumber]);
        } else {
            prevNumber = listPosition - 1;
            previous.setImageResource(godImages[prevNumber]);
        }

        if (listPosition == (godImages.length - 1)) {
            nextNumber = 0;
            next.setImageResource(godImages[nextNumber]);
        } else {
            nextNumber = listPosition + 1;
            next.setImageResource(godImages[nextNumber]);
        }
    }
}
