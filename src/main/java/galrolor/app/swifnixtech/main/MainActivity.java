/*
 * Pairs godNames[i] with godImages[i] into nine GalrolorView entries and shows them in a
 * three-column grid through GalrolorAdapter. It then wires eight buttons to intents built once
 * here, and starts the DownloadAllPostData service on a fresh creation only.
 */
package galrolor.app.swifnixtech.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import galrolor.app.swifnixtech.R;
import galrolor.app.swifnixtech.adapter.DownloadAllPostData;
import galrolor.app.swifnixtech.adapter.GalrolorAdapter;

/**
 * Home screen: the nine days in GalrolorAdapter's order, and a button for each screen that nothing
 * else opens.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Parallel arrays: the loop runs to godNames.length, so godImages must have at least as many
     * entries or ArrayIndexOutOfBoundsException is thrown.
     */
    String[] godNames = {"Shailputri", "Brahmacharini", "Chandraghanta", "Kushmanda", "Skandmata",
            "Katyayani", "Kalratri", "Mahagauri", "Siddhidatri"};
    int[] godImages = {R.drawable.shailputri_image, R.drawable.brahamcharinii_mage,
            R.drawable.chandraghanta_image, R.drawable.kushmanda_image, R.drawable.skandmata_image,
            R.drawable.katyni_img, R.drawable.kali_img, R.drawable.mahagauri_imge, R.drawable.siddhidatri_image};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_main);

        ArrayList<GalrolorView> days = new ArrayList<>();
        for (int i = 0; i < godNames.length; i++) {
            GalrolorView day = new GalrolorView();
            day.setName(godNames[i]);
            day.setImage_drawable(godImages[i]);
            days.add(day);
        }
        RecyclerView recyclerView = findViewById(R.id.recycler);
        // A span count of 3 lays the nine days out as three rows of three.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(new GalrolorAdapter(this, days));

        openOnClick(R.id.song, new Intent(this, AudioPlayActivity.class));
        openOnClick(R.id.durga, new Intent(this, DurgaChalisaActivity.class).putExtra("name", "durga"));
        openOnClick(R.id.kalash, new Intent(this, KalashStahpanaActivity.class).putExtra("name", "kalash"));
        openOnClick(R.id.kanya, new Intent(this, KanyaPujaActivity.class).putExtra("name", "kanya"));
        openOnClick(R.id.puja, new Intent(this, PujanVidhiActivity.class).putExtra("name", "puja"));
        // katha and mantra open the same Second2Activity and differ only in the fromfrag extra.
        openOnClick(R.id.katha, new Intent(this, Second2Activity.class).putExtra("fromfrag", "katha"));
        openOnClick(R.id.mantra, new Intent(this, Second2Activity.class).putExtra("fromfrag", "mantra"));
        openOnClick(R.id.about, new Intent(this, AboutUsAct.class));

        // savedInstanceState is null only on a first creation, so recreating the screen after a
        // configuration change does not start another sync.
        if (savedInstanceState == null) {
            startService(new Intent(this, DownloadAllPostData.class));
        }
    }

    /**
     * The same intent object serves every tap. If act_main lacks the id, findViewById returns null
     * and the call throws NullPointerException.
     */
    private void openOnClick(int id, final Intent intent) {
        findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(intent);
            }
        });
    }
}
