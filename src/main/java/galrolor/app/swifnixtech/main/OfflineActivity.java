/*
 * Plays a file whose name comes from the music extra, appended to basePath. onStart binds
 * SongServiceN and also starts it; when the connection arrives, the service plays that path and
 * the controls are shown. Every MediaPlayerControl method forwards to musicSrv, which stays null
 * until onServiceConnected, so the controls must not act before then. The end menu item stops the
 * service and finishes the screen, and onDestroy unbinds.
 */
package galrolor.app.swifnixtech.main;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.MediaController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import galrolor.app.swifnixtech.R;
import galrolor.app.swifnixtech.songs.SongController;
import galrolor.app.swifnixtech.songs.SongServiceN;

/**
 * Plays a bhajan saved under basePath through SongServiceN, with SongController as its controls.
 * The controls act on the bound service.
 */
public class OfflineActivity extends AppCompatActivity implements MediaController.MediaPlayerControl {

    String song;
    private SongServiceN musicSrv;
    private Intent playIntent;
    SongController controller;
    Toolbar mActionBarToolbar;

    /**
     * Evaluated when the instance is constructed. The trailing slash lets a bare file name be
     * appended directly.
     */
    String basePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Galrolor/Bhajans/";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_offline_data);
        mActionBarToolbar = findViewById(R.id.ofline_toolbar);
        mActionBarToolbar.setTitle("\u0928\u0935\u0930\u093e\u0924\u094d\u0930 \u092e\u093e\u0924\u093e \u092d\u091c\u0928");
        setSupportActionBar(mActionBarToolbar);

        // If the extra is missing, song is null, and string concatenation then appends the text
        // null to the path.
        song = getIntent().getStringExtra("music");
        // The controller reads and drives playback through this activity's MediaPlayerControl
        // methods; it is first shown once the service connects.
        controller = new SongController(this);
        controller.setMediaPlayer(this);
        controller.setAnchorView(findViewById(R.id.rl_media));
        controller.setEnabled(true);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // playIntent also records that binding has happened, so a later onStart after the activity
        // returns does not bind a second time.
        if (playIntent == null) {
            playIntent = new Intent(this, SongServiceN.class);
            // BIND_AUTO_CREATE creates the service if needed. The added startService keeps it
            // running after unbinding, until stopService is called.
            bindService(playIntent, musicConnection, Context.BIND_AUTO_CREATE);
            startService(playIntent);
        }
    }

    public ServiceConnection musicConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            musicSrv = ((SongServiceN.MusicBinderN) service).getService();
            // show(0) means no timeout. BhajanTest also expects the controls to stay visible after
            // hide().
            musicSrv.playSong(basePath + song);
            controller.show(0);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.oflineaudiomenu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_end) {
            // A service that is both started and bound keeps running until it is also unbound;
            // finish leads to onDestroy, which does that unbinding.
            stopService(playIntent);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the bind in onStart.
        unbindService(musicConnection);
    }

    @Override
    public void start() {
        musicSrv.go();
    }

    @Override
    public void pause() {
        musicSrv.pausePlayer();
    }

    @Override
    public int getDuration() {
        return musicSrv.getDur();
    }

    @Override
    public int getCurrentPosition() {
        return musicSrv.getPosn();
    }

    @Override
    public void seekTo(int pos) {
        musicSrv.seek(pos);
    }

    @Override
    public boolean isPlaying() {
        return musicSrv.isPng();
    }

    @Override
    public int getBufferPercentage() {
        // No buffering progress is reported for a local file.
        return 0;
    }

    @Override
    public boolean canPause() {
        return true;
    }

    @Override
    public boolean canSeekBackward() {
        return true;
    }

    @Override
    public boolean canSeekForward() {
        return true;
    }

    @Override
    public int getAudioSessionId() {
        return 0;
    }
}
