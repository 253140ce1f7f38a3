/*
 * Drives the app's screens under Robolectric and checks where each tap leads. Every test starts
 * from launch(), taps a view with performClick, then passes the screen it came from to next() and
 * checks the Activity returned. The checks cover the started class, intent extras, adapter counts,
 * the asset page a WebView loaded and the intents started for outside apps. The DAYS table links
 * each of the nine home list positions to the screen that position must open.
 */
package galrolor.app.swifnixtech.main;

import static galrolor.app.swifnixtech.Screens.item;
import static galrolor.app.swifnixtech.Screens.launch;
import static galrolor.app.swifnixtech.Screens.next;
import static galrolor.app.swifnixtech.Screens.start;
import static galrolor.app.swifnixtech.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import galrolor.app.swifnixtech.R;
import galrolor.app.swifnixtech.adapter.CustomPagerAdapter;
import galrolor.app.swifnixtech.adapter.DownloadAllPostData;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Order matters: index i is the screen opened by home list item i, from DetailsActivity for
     * item 0 to SidhidatriMata for item 8. Two tests index this array with the same loop counter
     * they click with.
     */
    private static final Class<?>[] DAYS = {DetailsActivity.class, Brahmcharni.class, ChandrghantaMata.class,
            KhusmundaMata.class, SkandMata.class, KatyaniMata.class, KalratriMata.class, MahagoriMata.class,
            SidhidatriMata.class};

    @Test
    public void homeShowsTheNineDaysAndStartsTheSync() {
        Activity home = launch();
        RecyclerView days = home.findViewById(R.id.recycler);
        assertEquals(9, days.getAdapter().getItemCount());
        // The names are compared in order, so swapping two days in godNames fails here even when
        // the count stays nine.
        assertEquals(Arrays.asList("Shailputri", "Brahmacharini", "Chandraghanta", "Kushmanda", "Skandmata",
                "Katyayani", "Kalratri", "Mahagauri", "Siddhidatri"), Arrays.asList(((MainActivity) home).godNames));
        // Item 3 is the fourth row, and its first text must equal godNames[3], which ties the row
        // labels to the name array.
        assertEquals("Kushmanda", texts(item(days, 3)).get(0));
        // Launching home alone must start the DownloadAllPostData service; getNextStartedService
        // returns the first service started that has not yet been read.
        assertEquals(DownloadAllPostData.class.getName(),
                shadowOf(home).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void homeButtonsOpenTheirScreens() {
        Activity home = launch();
        // Each row holds the view id, the expected screen class, the extra key and the expected
        // value. A null value expects the extra to be absent, since getStringExtra returns null
        // for a missing key. Katha and mantra open the same class and differ only by the
        // "fromfrag" value.
        Object[][] buttons = {{R.id.song, AudioPlayActivity.class, "name", null},
                {R.id.durga, DurgaChalisaActivity.class, "name", "durga"},
                {R.id.kalash, KalashStahpanaActivity.class, "name", "kalash"},
                {R.id.kanya, KanyaPujaActivity.class, "name", "kanya"},
                {R.id.puja, PujanVidhiActivity.class, "name", "puja"},
                {R.id.katha, Second2Activity.class, "fromfrag", "katha"},
                {R.id.mantra, Second2Activity.class, "fromfrag", "mantra"},
                {R.id.about, AboutUsAct.class, "name", null}};
        // The same home screen is reused, so each click must be matched by one next call before
        // the next button is tried.
        for (Object[] button : buttons) {
            home.findViewById((Integer) button[0]).performClick();
            Activity screen = next(home);
            assertEquals(button[1], screen.getClass());
            assertEquals(button[3], screen.getIntent().getStringExtra((String) button[2]));
        }
    }

    @Test
    public void eachDayOpensItsScreenWithStripPagerAndVideos() {
        Activity home = launch();
        RecyclerView days = home.findViewById(R.id.recycler);
        // For every day, the picture strip must hold nine items and the pager one page. The video
        // list needs at least eight rows, so days may differ in video count.
        for (int day = 0; day < 9; day++) {
            item(days, day).performClick();
            Activity screen = next(home);
            assertEquals(DAYS[day], screen.getClass());
            assertEquals(9, ((RecyclerView) screen.findViewById(R.id.recycler)).getAdapter().getItemCount());
            assertEquals(1, ((ViewPager) screen.findViewById(R.id.pager)).getAdapter().getCount());
            assertTrue(((RecyclerView) screen.findViewById(R.id.recycler_view)).getAdapter().getItemCount() >= 8);
        }
    }

    @Test
    public void dayPagerAlsoTakesPicturesByName() {
        Activity home = launch();
        item((RecyclerView) home.findViewById(R.id.recycler), 6).performClick();
        Activity day = next(home);
        ViewPager pager = day.findViewById(R.id.pager);
        // Day item 6 is Kalratri. The pager is given two copies of an android.resource address
        // built from the package name and a drawable id, to check that pictures can also be loaded
        // from a string address. instantiateItem at position 1 must put a drawable into
        // imageView1.
        String picture = "android.resource://" + day.getPackageName() + "/" + R.drawable.kalratribanner;
        pager.setAdapter(new CustomPagerAdapter(day, new String[]{picture, picture}));
        assertEquals(2, pager.getAdapter().getCount());
        View page = (View) pager.getAdapter().instantiateItem(pager, 1);
        assertNotNull(((ImageView) page.findViewById(R.id.imageView1)).getDrawable());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void leavingADayScreenStopsItsSlideTimer() throws InterruptedException {
        Activity home = launch();
        for (int day = 0; day < 9; day++) {
            item((RecyclerView) home.findViewById(R.id.recycler), day).performClick();
            // Threads are recorded before the day screen is built, so the set difference leaves
            // only those the screen started. Keeping names that begin with "Timer" matches the
            // default names of java.util.Timer threads, and exactly one must appear.
            Set<Thread> before = Thread.getAllStackTraces().keySet();
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(
                    (Class<? extends Activity>) DAYS[day], shadowOf(home).getNextStartedActivity()).setup();
            Set<Thread> timers = new HashSet<>(Thread.getAllStackTraces().keySet());
            timers.removeAll(before);
            timers.removeIf(thread -> !thread.getName().startsWith("Timer"));
            assertEquals(1, timers.size());
            // After the full teardown, the timer thread gets up to five seconds to end. If it is
            // still alive, the failure message names the day class.
            screen.pause().stop().destroy();
            Thread timer = timers.iterator().next();
            timer.join(5000);
            assertFalse(DAYS[day].getSimpleName(), timer.isAlive());
        }
    }

    @Test
    public void stripPictureOpensTheGalleryWhichSetsTheWallpaper() {
        Activity home = launch();
        // Day item 2 is opened, then strip item 4. The gallery must get "arr" 3 for that day and
        // "pos" 4 for the tapped picture, and its pager must hold all nine pictures.
        item((RecyclerView) home.findViewById(R.id.recycler), 2).performClick();
        Activity day = next(home);
        item((RecyclerView) day.findViewById(R.id.recycler), 4).performClick();
        Activity gallery = next(day);
        assertEquals(3, gallery.getIntent().getIntExtra("arr", 0));
        assertEquals(4, gallery.getIntent().getIntExtra("pos", 0));
        ViewPager pager = gallery.findViewById(R.id.viewPager);
        assertEquals(9, pager.getAdapter().getCount());

        // The Remove button sets the system wallpaper; the shadow WallpaperManager keeps the
        // bitmap it was given, so a non-null bitmap shows that the call happened.
        gallery.findViewById(R.id.btn_Remove).performClick();
        assertNotNull(shadowOf(WallpaperManager.getInstance(gallery)).getBitmap(WallpaperManager.FLAG_SYSTEM));

        gallery.findViewById(R.id.btn_Share).performClick();
        // The message is shown through posted main-thread work, so the looper is idled before the
        // window's texts are read.
        ShadowLooper.idleMainLooper();
        assertTrue(texts(gallery.getWindow().getDecorView()).contains("Under Developement!!"));

        // An "arr" of 10 matches no day. The pager then has no adapter, and the Remove click must
        // still finish without an exception.
        Activity noList = start(new Intent(gallery, ViewPagerAct.class).putExtra("arr", 10));
        noList.findViewById(R.id.btn_Remove).performClick();
        assertNull(((ViewPager) noList.findViewById(R.id.viewPager)).getAdapter());
    }

    @Test
    public void videoTapOpensItsYouTubeAddress() {
        Activity home = launch();
        item((RecyclerView) home.findViewById(R.id.recycler), 0).performClick();
        Activity day = next(home);
        // Video row 1 of the first day must start an ACTION_VIEW intent carrying that video's
        // YouTube watch address as its data.
        item((RecyclerView) day.findViewById(R.id.recycler_view), 1).performClick();
        Intent video = shadowOf(day).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertEquals("https://www.youtube.com/watch?v=KFQRDfLF-fM", video.getDataString());
    }

    @Test
    public void kalashAndKanyaOpenTheThreeVideoRows() {
        Activity home = launch();
        // The day at index 5 is used. Its kalash and kanya buttons must each open a screen with
        // three video rows of nine items, and the second row's item 3 must carry the Kushmanda
        // stuti title.
        item((RecyclerView) home.findViewById(R.id.recycler), 5).performClick();
        Activity day = next(home);
        for (int button : new int[]{R.id.kalash, R.id.kanya}) {
            day.findViewById(button).performClick();
            Activity aarti = next(day);
            for (int row : new int[]{R.id.recycler_view, R.id.recycler_view2, R.id.recycler_view3}) {
                assertEquals(9, ((RecyclerView) aarti.findViewById(row)).getAdapter().getItemCount());
            }
            assertEquals("Kushmanda Mata Ji Stuti",
                    texts(item((RecyclerView) aarti.findViewById(R.id.recycler_view2), 3)).get(0));
        }
    }

    @Test
    public void prayerScreensLoadTheirPages() {
        Activity home = launch();
        // Each prayer button's screen loads its page from the app's assets folder, and the shadow
        // WebView reports the last address it loaded.
        Object[][] pages = {{R.id.durga, "durgachalisa.html"}, {R.id.kalash, "kalash_sthapna.html"},
                {R.id.kanya, "kanya-pujan.html"}, {R.id.puja, "pujan-vidhi.html"}};
        for (Object[] page : pages) {
            home.findViewById((Integer) page[0]).performClick();
            WebView web = next(home).findViewById(R.id.webView);
            assertEquals("file:///android_asset/" + page[1], shadowOf(web).getLastLoadedUrl());
        }
    }

    @Test
    public void kathaAndMantraReaderWrapsAround() {
        Activity home = launch();
        home.findViewById(R.id.katha).performClick();
        Activity katha = next(home);
        WebView web = katha.findViewById(R.id.chalisaView);
        // The reader opens on the first day's page. Going back from the first wraps to the ninth,
        // and two steps forward from the ninth go first to the first page and then to the second.
        assertEquals("file:///android_asset/shailputri.html", shadowOf(web).getLastLoadedUrl());
        katha.findViewById(R.id.prevGodImg).performClick();
        assertEquals("file:///android_asset/siddhidatri.html", shadowOf(web).getLastLoadedUrl());
        katha.findViewById(R.id.nextGodImg).performClick();
        katha.findViewById(R.id.nextGodImg).performClick();
        assertEquals("file:///android_asset/brahamcharini.html", shadowOf(web).getLastLoadedUrl());

        home.findViewById(R.id.mantra).performClick();
        Activity mantra = next(home);
        // The mantra reader walks the same order using the _mantra pages, so one step forward from
        // the first gives the second day's mantra page.
        mantra.findViewById(R.id.nextGodImg).performClick();
        assertEquals("file:///android_asset/brahamcharini_mantra.html",
                shadowOf((WebView) mantra.findViewById(R.id.chalisaView)).getLastLoadedUrl());
    }

    @Test
    public void aboutButtonsStartTheirIntents() {
        Activity home = launch();
        home.findViewById(R.id.about).performClick();
        Activity about = next(home);
        about.findViewById(R.id.email).performClick();
        // Email opens a chooser; the real send intent is inside it as EXTRA_INTENT, with type
        // message/rfc822 and the recipient in EXTRA_EMAIL.
        Intent chooser = shadowOf(about).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());
        assertEquals("info@studio.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        // The two link buttons each start a view intent whose data string is checked directly.
        about.findViewById(R.id.facebook).performClick();
        assertEquals("https://www.facebook.com/ExampleDevStudio/", shadowOf(about).getNextStartedActivity().getDataString());
        about.findViewById(R.id.website).performClick();
        assertEquals("http://www.studio.example", shadowOf(about).getNextStartedActivity().getDataString());
    }
}
