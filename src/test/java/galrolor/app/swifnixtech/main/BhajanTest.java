/*
 * Drives the bhajan screens from the launcher. The home screen's song button opens the list, and a
 * row opens OnlineActivity or, when its file already exists under Galrolor/Bhajans in external
 * storage, OfflineActivity. Setup creates one SongServiceN and registers its binder for binds to
 * that component, so every screen talks to the service the test inspects through isPng and
 * getPosn. Every media source reports a 60000 ms duration and is recorded in played. AsyncTask
 * work runs inline, and tick advances the paused main looper so timed posts, such as the
 * once-a-second refresh, fire.
 */
package galrolor.app.swifnixtech.main;

import static galrolor.app.swifnixtech.Screens.launch;
import static galrolor.app.swifnixtech.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import galrolor.app.swifnixtech.R;
import galrolor.app.swifnixtech.songs.SongServiceN;

@RunWith(RobolectricTestRunner.class)
public class BhajanTest {

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Each data source given to a player, in order; the last entry is the one played most
     * recently.
     */
    private final List<DataSource> played = new ArrayList<>();
    private SongServiceN service;

    @Before
    public void hostTheSongService() {
        // MediaInfo takes a duration and a preparation delay: 60 s long and prepared with no
        // delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(60000, 0);
        });
        // A new player has no source yet, and the shadow would fail OnlineActivity's getDuration on it.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.doSetDataSource(DataSource.toDataSource("new")));
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Created but not started; its onBind result is handed to the shadow application below.
        service = Robolectric.buildService(SongServiceN.class).create().get();
        // Binds to SongServiceN now deliver this binder to onServiceConnected, so activities share
        // the test's service instance.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(app, SongServiceN.class), service.onBind(new Intent(app, SongServiceN.class)));
    }

    /**
     * Opens the list as a user would: the launcher screen, a click on song, then the activity that
     * click asked to start.
     */
    private Activity bhajans() {
        Activity home = launch();
        home.findViewById(R.id.song).performClick();
        return next(home);
    }

    private Activity tapRow(Activity list, int row) {
        ListView rows = list.findViewById(R.id.godList);
        // With a null view, row is passed as both position and id to the list's item listener.
        rows.performItemClick(null, row, row);
        return next(list);
    }

    /**
     * Moves the main looper clock forward by millis and runs everything that comes due; tick(0)
     * runs only what is already due.
     */
    private static void tick(long millis) {
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    @Test
    public void listShowsTheBhajansAndAsksForPermissions() {
        Activity list = bhajans();
        ListView rows = list.findViewById(R.id.godList);
        // Twenty-two rows; row 8, Do Ekam Do, is used again below.
        assertEquals(22, rows.getAdapter().getCount());
        assertEquals("Do Ekam Do", rows.getAdapter().getItem(8));
        // All five permissions are requested in one call with request code 1212, which the result
        // calls below reuse.
        assertEquals(5, shadowOf(list).getLastRequestedPermission().requestedPermissions.length);
        assertEquals(1212, shadowOf(list).getLastRequestedPermission().requestCode);
    }

    @Test
    public void deniedPermissionsAskAgainOrPointToSettings() {
        Activity list = bhajans();
        Object firstRequest = shadowOf(list).getLastRequestedPermission();
        String[] asked = shadowOf(list).getLastRequestedPermission().requestedPermissions;
        // Only the first permission is denied; the other four are 0, which is PERMISSION_GRANTED.
        int[] denied = {PackageManager.PERMISSION_DENIED, 0, 0, 0, 0};
        list.onRequestPermissionsResult(1212, asked, denied);
        // When no rationale is allowed, the denial only points the user to settings by toast.
        assertEquals("Go to settings and enable permissions", ShadowToast.getTextOfLatestToast());

        // Once rationale is allowed for READ_PHONE_STATE, the same denial shows a dialog. Its
        // positive button requests again, so the last request is a new object.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE, true);
        list.onRequestPermissionsResult(1212, asked, denied);
        AlertDialog again = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Some Permissions are required to use this app.", shadowOf(again).getMessage().toString());
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        tick(0);
        assertNotSame(firstRequest, shadowOf(list).getLastRequestedPermission());
    }

    @Test
    public void rowOpensOnlineUnlessTheFileIsSaved() throws Exception {
        Activity list = bhajans();
        Activity online = tapRow(list, 8);
        assertEquals(OnlineActivity.class, online.getClass());
        // The row hands the file name as music and a Drive id as driveUrl.
        assertEquals("do_ekam_do.mp3", online.getIntent().getStringExtra("music"));
        assertEquals("1xvt3mFL_mWCcn7471469t6rC4cXZeQM2", online.getIntent().getStringExtra("driveUrl"));

        // An empty file with the row's name is enough to switch that row to OfflineActivity; row 9
        // has no file and still opens online.
        File saved = new File(Environment.getExternalStorageDirectory(), "Galrolor/Bhajans/do_ekam_do.mp3");
        saved.getParentFile().mkdirs();
        assertTrue(saved.createNewFile());
        assertEquals(OfflineActivity.class, tapRow(list, 8).getClass());
        assertEquals(OnlineActivity.class, tapRow(list, 9).getClass());
    }

    @Test
    public void streamPlaysPausesAndShowsTheTimes() {
        OnlineActivity online = (OnlineActivity) tapRow(bhajans(), 0);
        // The first tap starts streaming, and tick(0) lets preparation finish because its delay is
        // zero.
        online.findViewById(R.id.pausePlay).performClick();
        tick(0);
        assertTrue(service.isPng());
        // The source played is the Drive download address built from row 0's id.
        assertEquals(DataSource.toDataSource(app, Uri.parse(
                "https://drive.google.com/uc?export=download&id=1Atdf-KEtuT9IvaCqxDasEQpcteJ1ERxb")), played.get(played.size() - 1));
        assertEquals(R.drawable.image_pause, shadowOf(online.findViewById(R.id.pausePlay).getBackground()).getCreatedFromResId());
        // After one second, the refresh shows 60000 ms as 1:00 and the position as 0:01 to 0:03,
        // allowing for timing.
        tick(1000);
        assertEquals("1:00", ((TextView) online.findViewById(R.id.totalTime)).getText().toString());
        assertTrue(((TextView) online.findViewById(R.id.currTime)).getText().toString().matches("0:0[1-3]"));

        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The first notification is expected to carry an intent back to OnlineActivity.
        Notification playing = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals(OnlineActivity.class.getName(),
                shadowOf(playing.contentIntent).getSavedIntent().getComponent().getClassName());

        // A second tap pauses at once and switches the icon back to image_play.
        online.findViewById(R.id.pausePlay).performClick();
        assertFalse(service.isPng());
        assertEquals(R.drawable.image_play, shadowOf(online.findViewById(R.id.pausePlay).getBackground()).getCreatedFromResId());
    }

    @Test
    public void unplayableStreamIsNotPreparedAndLeavingStopsTheRefresh() {
        Activity list = bhajans();
        ((ListView) list.findViewById(R.id.godList)).performItemClick(null, 1, 1);
        ActivityController<OnlineActivity> online = Robolectric.buildActivity(OnlineActivity.class,
                shadowOf(list).getNextStartedActivity()).setup();
        // Preparing this row's address now throws IOException, so the tap below never starts
        // playback.
        ShadowMediaPlayer.addException(DataSource.toDataSource(app, Uri.parse(
                "https://drive.google.com/uc?export=download&id=139w_56TItp-gayBJl8zzHMyreeOhVLAJ")), new IOException("unreachable"));
        online.get().findViewById(R.id.pausePlay).performClick();
        tick(1000);
        assertFalse(service.isPng());
        // After the screen is destroyed, the service plays another source for two seconds. The
        // destroyed screen's total time must stay 0:00, showing that the refresh stopped.
        online.pause().stop().destroy();
        service.playSong("https://drive.google.com/uc?export=download&id=1Atdf-KEtuT9IvaCqxDasEQpcteJ1ERxb");
        tick(2000);
        assertTrue(service.isPng());
        assertEquals("0:00", ((TextView) online.get().findViewById(R.id.totalTime)).getText().toString());
    }

    @Test
    public void nextBhajanPlaysAfterLeavingTheLast() throws Exception {
        // Reads the service's private player by reflection so its shadow can be made strict.
        Field player = SongServiceN.class.getDeclaredField("player");
        player.setAccessible(true);
        // As on Android, a released player refuses every call.
        shadowOf((MediaPlayer) player.get(service)).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
        Activity list = bhajans();
        ((ListView) list.findViewById(R.id.godList)).performItemClick(null, 0, 0);
        ActivityController<OnlineActivity> first = Robolectric.buildActivity(OnlineActivity.class,
                shadowOf(list).getNextStartedActivity()).setup();
        first.get().findViewById(R.id.pausePlay).performClick();
        tick(0);
        first.pause().stop().destroy();
        // Its only client has unbound, so Android unbinds the service.
        service.onUnbind(first.getIntent());
        // Row 2's new screen must start playback after the first client left; under ASSERT, any
        // call on a released player would fail.
        tapRow(list, 2).findViewById(R.id.pausePlay).performClick();
        tick(0);
        assertTrue(service.isPng());
    }

    /** Seeks as the user does and lets the once-a-second refresh read the new position. */
    private static int seekAndRefresh(OnlineActivity online, int millis) {
        SeekBar seekBar = online.findViewById(R.id.seekBar);
        // The listener is called directly with fromUser true, as a drag would call it, and the
        // progress is read after one refresh.
        shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, millis, true);
        tick(1000);
        return seekBar.getProgress();
    }

    @Test
    public void seekForwardAndRewindKeepWithinTheSong() {
        OnlineActivity online = (OnlineActivity) tapRow(bhajans(), 0);
        online.findViewById(R.id.pausePlay).performClick();
        tick(0);
        // Starting 25 s in, the refresh may add about a second of play, hence the upper bound of
        // 26100.
        int shown = seekAndRefresh(online, 25000);
        assertTrue(shown >= 25000 && shown <= 26100);
        // Rewind moves back 10 s, from about 25 s to about 15 s, and forward then returns to about
        // 25 s.
        online.findViewById(R.id.rewind).performClick();
        tick(0);
        assertTrue(service.getPosn() >= 15000 && service.getPosn() <= 16100);
        online.findViewById(R.id.forward).performClick();
        tick(0);
        assertTrue(service.getPosn() >= 25000 && service.getPosn() <= 26100);

        seekAndRefresh(online, 55000);
        // At 55 s of a 60 s song, a 10 s jump would pass the end, so forward leaves the position
        // near 55 s.
        online.findViewById(R.id.forward).performClick();
        tick(0);
        assertTrue(service.getPosn() >= 55000 && service.getPosn() < 57000);

        seekAndRefresh(online, 8000);
        // At 8 s, a 10 s rewind would go below zero, so the position stays at 8 s or later.
        online.findViewById(R.id.rewind).performClick();
        tick(0);
        assertTrue(service.getPosn() >= 8000);
    }

    @Test
    public void timesShowAsMinutesAndSeconds() {
        OnlineActivity online = (OnlineActivity) tapRow(bhajans(), 0);
        // Hours appear only when nonzero, and seconds are padded to two digits. 65000 ms is 1:05.
        // 3723000 ms is 1 h 2 min 3 s, shown as 1:2:03 with the minutes unpadded.
        assertEquals("0:00", online.formateMilliSeccond(0));
        assertEquals("1:05", online.formateMilliSeccond(65000));
        assertEquals("12:30", online.formateMilliSeccond(750000));
        assertEquals("1:2:03", online.formateMilliSeccond(3723000));
    }

    @Test
    public void withoutNetworkPlayAndDownloadShowTheDialog() {
        OnlineActivity online = (OnlineActivity) tapRow(bhajans(), 0);
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, play and download both show the not-connected dialog; nothing
        // plays and no download is queued.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        online.findViewById(R.id.pausePlay).performClick();
        assertEquals("Internet not connected !", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertFalse(service.isPng());
        // Cleared so the next check sees only the dialog raised by the download item.
        ShadowAlertDialog.reset();
        shadowOf(online).clickMenuItem(R.id.action_download);
        assertEquals("Internet not connected !", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(0, shadowOf(downloads).getRequestCount());
    }

    @Test
    public void downloadSavesWhereTheListLooksAndEndStopsTheService() throws Exception {
        Activity list = bhajans();
        OnlineActivity online = (OnlineActivity) tapRow(list, 4);
        shadowOf(online).clickMenuItem(R.id.action_download);
        DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        // The download uses row 4's Drive address and saves to the path the list checks. Once the
        // file exists, row 4 opens OfflineActivity.
        DownloadManager.Request request = shadowOf(downloads).getRequest(0);
        assertEquals(Uri.parse("https://drive.google.com/uc?export=download&id=1o6cMe37sBo34Wh-pKu3LTkdup51NA-3u"),
                shadowOf(request).getUri());
        File target = new File(shadowOf(request).getDestination().getPath());
        assertEquals(new File(Environment.getExternalStorageDirectory(), "Galrolor/Bhajans/amrit_ki_barse_badriya.mp3"),
                target);
        target.getParentFile().mkdirs();
        assertTrue(target.createNewFile());
        assertEquals(OfflineActivity.class, tapRow(list, 4).getClass());

        // End stops SongServiceN and finishes the online screen.
        shadowOf(online).clickMenuItem(R.id.action_end);
        assertEquals(SongServiceN.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
                .getNextStoppedService().getComponent().getClassName());
        assertTrue(online.isFinishing());
    }

    @Test
    public void savedBhajanPlaysOfflineWithControlsThatStay() throws Exception {
        File saved = new File(Environment.getExternalStorageDirectory(), "Galrolor/Bhajans/kabse_khadi_hoon.mp3");
        saved.getParentFile().mkdirs();
        assertTrue(saved.createNewFile());
        // Row 12 matches the saved file, so it opens offline, and the absolute path becomes the
        // source played.
        OfflineActivity offline = (OfflineActivity) tapRow(bhajans(), 12);
        tick(0);
        assertEquals(DataSource.toDataSource(saved.getAbsolutePath()), played.get(played.size() - 1));
        assertTrue(service.isPng());
        // hide() leaves the controls showing.
        offline.controller.hide();
        assertTrue(offline.controller.isShowing());
        // These calls reach the service directly: pause stops playback, seekTo moves to 30000, and
        // the duration reads the 60000 set in setup.
        offline.pause();
        assertFalse(offline.isPlaying());
        offline.seekTo(30000);
        tick(0);
        assertEquals(30000, offline.getCurrentPosition());
        assertEquals(60000, offline.getDuration());

        shadowOf(offline).clickMenuItem(R.id.action_end);
        assertEquals(SongServiceN.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
                .getNextStoppedService().getComponent().getClassName());
        assertTrue(offline.isFinishing());
    }
}
