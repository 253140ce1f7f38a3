/*
 * Streams one song through the bound SongServiceN from an address built as AudioURL plus the
 * "driveUrl" extra, and can also download that same file. onStart binds and starts the service.
 * The button handlers call musicSrv, which is set only in onServiceConnected. Starting playback
 * also runs PlaySound, which schedules UpdateSongTime on myHandler. That runnable re-posts itself
 * every second and copies the service's duration and position into finalTime, startTime, the seek
 * bar and the time labels. The menu either queues a DownloadManager download or stops the service
 * and finishes.
 */
package galrolor.app.swifnixtech.main;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

import galrolor.app.swifnixtech.R;
import galrolor.app.swifnixtech.songs.SongServiceN;

public class OnlineActivity extends AppCompatActivity {


    /**
     * Set to false when dialog() opens and to true once its OK button is clicked.
     */
    boolean status = false;

    /**
     * Filled from the launching intent's extras in onCreate, and any of them is null if its extra
     * is absent. fileId is appended to AudioURL, and song names both the downloaded file and its
     * notification.
     */
    String html, song, actName, fileId;
    private SeekBar seekbar;
    private TextView song_name;
    private Button rewind, pausePlay, forward;
    private TextView current_time, total_time;
    ProgressBar progressBar;
    ImageView imgView;
    AppCompatImageView godImage;
    Animation startAnimation;
    WebView webview;
    private MediaPlayer mediaPlayer;
    private boolean paused = false, playbackPaused = false;
    private SongServiceN musicSrv;
    private Intent playIntent;
    /**
     * True from onServiceConnected until onServiceDisconnected.
     */
    private boolean musicBound = false;

    /**
     * Handed to the service through setList each time the connection is made.
     */
    private ArrayList<String> songList = new ArrayList<>();

    /**
     * Both are in milliseconds. startTime is the playback position and finalTime the track length,
     * and UpdateSongTime refreshes both while the service is playing.
     */
    private int startTime = 0;
    private int finalTime = 0;
    /**
     * Prefix of the audio address. The full address AudioURL + fileId is used both for streaming
     * and for downloading.
     */
    String AudioURL = "https://drive.google.com/uc?export=download&id=";
    /**
     * One of these nine drawables is picked at random in onCreate for the header image.
     */
    int[] godImages = {R.drawable.image_1, R.drawable.image_2, R.drawable.image_3,
            R.drawable.image_4, R.drawable.image_5, R.drawable.image_6, R.drawable.image_7, R.drawable.image_8, R.drawable.image_9};
    public static int oneTimeOnly;
    /**
     * Created while the activity is being constructed on the main thread, so anything posted here
     * runs on the UI thread.
     */
    private Handler myHandler = new Handler();
    /**
     * Step size for the forward button and, below, for the rewind button.
     */
    private int forwardTime = 10000;  //10000 millisecond, ie: 10 second
    private int backwardTime = 10000;  //10000 millisecond, ie: 10 second
    public boolean songPlaying = false;
    int counter = 0;
    Toolbar mActionBarToolbar;

    /**
     * Path under the external storage root. Downloads go to root + basePath + song.
     */
    String basePath = "/Galrolor/Bhajans/";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_online_data);
        mActionBarToolbar = findViewById(R.id.online_toolbar);
        mActionBarToolbar.setTitle("\u0928\u0935\u0930\u093e\u0924\u094d\u0930 \u092e\u093e\u0924\u093e \u092d\u091c\u0928");
        setSupportActionBar(mActionBarToolbar);

        forward = findViewById(R.id.forward);
        pausePlay = findViewById(R.id.pausePlay);
        rewind = findViewById(R.id.rewind);

        current_time = findViewById(R.id.currTime);
        total_time = findViewById(R.id.totalTime);

        seekbar = findViewById(R.id.seekBar);
        progressBar = findViewById(R.id.progressBar1);

        imgView = findViewById(R.id.imageView1);

        godImage = findViewById(R.id.img_god);

        seekbar.setClickable(true);

        Intent intent = getIntent();
        html = intent.getStringExtra("html");
        song = intent.getStringExtra("music");
        actName = intent.getStringExtra("actName");
        fileId = intent.getStringExtra("driveUrl");
        startAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim1);
        // Playback goes through the service; this local player is only read for its times below
        // and is released in onDestroy.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        Log.i("=======", "======== AudioURL+fileId sending to service =" + AudioURL + fileId);
        // These starting values stand only until UpdateSongTime overwrites them from the service
        // once a song plays.
        finalTime = mediaPlayer.getDuration();
        startTime = mediaPlayer.getCurrentPosition();
        Log.i("---------", "------finaltime =" + finalTime + " starttime =" + startTime);

        Random random = new Random();
        // nextInt(length) yields an index from 0 to 8 for the nine images.
        int num = random.nextInt(godImages.length);
        int val = godImages[num];

        godImage.setImageResource(val);
        startAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim1);

        // Toggles on musicSrv.isPng(). While playing, it pauses, stops the imgView animation and
        // shows the play icon. Otherwise it plays AudioURL + fileId, starts the animation, shows
        // the pause icon and runs PlaySound to begin the per-second refresh. With no active
        // network it only shows dialog().
        pausePlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isNetworkConnected()) {
                    if (musicSrv.isPng()) {
                        musicSrv.pausePlayer();
                        imgView.clearAnimation();
                        pausePlay.setBackgroundResource(R.drawable.image_play);
                    } else {
                        musicSrv.playSong(AudioURL + fileId);
                        imgView.startAnimation(startAnimation);
                        songPlaying = false;
                        pausePlay.setBackgroundResource(R.drawable.image_pause);
                        new PlaySound("").execute("");
                    }
                } else {
                    dialog();
                }
            }
        });

        forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Skips only when the target stays within the track. For example, startTime 55000
                // with finalTime 60000 gives 65000, which is past the end, so nothing happens.
                if ((startTime + forwardTime) <= finalTime) {
                    startTime = startTime + forwardTime;
                    musicSrv.seek(startTime);
                }
            }
        });

        rewind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The result must be strictly positive. From 10000 the target is 0, so there is no
                // seek; from 15000 it seeks to 5000.
                if ((startTime - backwardTime) > 0) {
                    startTime = startTime - backwardTime;
                    musicSrv.seek(startTime);
                }
            }
        });

        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The fromUser check keeps the setProgress calls in UpdateSongTime from feeding
                // back into a seek. Progress is in milliseconds because the max is set to
                // finalTime.
                if ((musicSrv != null) && fromUser) {
                    // this is when actually seekbar has been seeked to a new position
                    musicSrv.seek(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Since playIntent stays set after the first pass, binding and starting happen once per
        // activity instance, although onStart runs on every return to the foreground.
        if (playIntent == null) {
            Log.i("----------", "---------------onStart-------------");
            playIntent = new Intent(this, SongServiceN.class);
            //bind and then start the service
            bindService(playIntent, musicConnection, Context.BIND_AUTO_CREATE);
            // Starting the service as well as binding it keeps the service alive after
            // unbindService. Only stopService under the end menu item stops it.
            startService(playIntent);
        }

    }

    public ServiceConnection musicConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.i("----------", "---------------main activity onServiceConnected------------- ");
            // This cast relies on SongServiceN's onBind returning a MusicBinderN.
            SongServiceN.MusicBinderN binder = (SongServiceN.MusicBinderN) service;
            //get service
            musicSrv = binder.getService();
            //pass list
            musicSrv.setList(songList);
            musicBound = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            musicBound = false;
        }
    };


    /**
     * Turns milliseconds into "m:ss", or "h:m:ss" from one hour on; only the seconds are
     * zero-padded. For example, 3725000 gives hours 1, minutes 125000/60000 = 2 and seconds 5, so
     * "1:2:05". 65000 gives "1:05".
     */
    public String formateMilliSeccond(int duration) {
        String timerString = "";
        String secondsString = "";

        int hours = duration / (1000 * 60 * 60);
        int minutes = (duration % (1000 * 60 * 60)) / (1000 * 60);
        int seconds = (duration % (1000 * 60 * 60)) % (1000 * 60) / 1000;
        if (hours > 0) {
            timerString = hours + ":";
        }
        if (seconds < 10) {
            secondsString = "0" + seconds;
        } else {
            secondsString = "" + seconds;
        }

        timerString = timerString + minutes + ":" + secondsString;

        return timerString;
    }


    /**
     * Runs on the main thread through myHandler. While the service plays, it pulls duration and
     * position and pushes them into the seek bar and labels. It reschedules itself every 1000 ms
     * whether playing or not, until its callbacks are removed under the end menu item or in
     * onDestroy.
     */
    private Runnable UpdateSongTime = new Runnable() {
        public void run() {
            if (musicSrv.isPng()) {
                finalTime = musicSrv.getDur();
                Log.i("----------", "---------------in Ui update :: finalTime------------- " + finalTime);
                startTime = musicSrv.getPosn();
                Log.i("----------", "---------------in Ui update :: current Time------------- " + startTime);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        total_time.setText(formateMilliSeccond(finalTime));
                        // The max is set before the progress, so a position beyond the old max is
                        // not clamped.
                        seekbar.setMax(finalTime);
                        current_time.setText(formateMilliSeccond(startTime));
                        total_time.setText(formateMilliSeccond(finalTime));
                        seekbar.setProgress(startTime);
                        current_time.setText(formateMilliSeccond(startTime));
                    }
                });
            } else {
                Log.i("----------", "--------------no udates------------- ");
            }
            myHandler.postDelayed(this, 1000);
        }

    };

    /**
     * Also records playbackPaused before pausing the service.
     */
    public void pause() {
        playbackPaused = true;
        musicSrv.pausePlayer();
    }

    public void seekTo(int pos) {
        musicSrv.seek(pos);
    }

    public void start() {
        musicSrv.go();
    }

    @Override
    protected void onPause() {
        super.onPause();

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.onlineaudiomenu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.action_download:
                if (isNetworkConnected()) {
                    // The network is checked before queuing, and dialog() is shown instead when it
                    // is down.
                    new DownloadAudio(AudioURL + fileId).execute();
                } else {
                    dialog();
                }
                break;

            case R.id.action_end:
                // The service was started as well as bound, so it is stopped explicitly. The
                // once-a-second refresh is cancelled before the activity finishes.
                stopService(playIntent);
                myHandler.removeCallbacksAndMessages(null);
                finish();
                break;

        }
        // The superclass result is returned even for handled items.
        return super.onOptionsItemSelected(item);
    }

    /**
     * The constructor argument is not stored. onPreExecute runs on the UI thread and swaps the
     * button for the spinner. doInBackground runs on a worker thread, so it schedules
     * UpdateSongTime through myHandler and switches the views back through runOnUiThread.
     */
    class PlaySound extends AsyncTask<String, Void, Boolean> {

        public PlaySound(String lenString) {

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
            pausePlay.setVisibility(View.INVISIBLE);
        }

        @Override
        protected Boolean doInBackground(String... params) {
            Log.i("-------------", "--------------------- in doin------------------------");
            try {
                myHandler.postDelayed(UpdateSongTime, 1000);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressBar.setVisibility(View.INVISIBLE);
                        pausePlay.setVisibility(View.VISIBLE);
                    }
                });
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (SecurityException e) {
                e.printStackTrace();
            } catch (IllegalStateException e) {
                e.printStackTrace();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pausePlay.setBackgroundResource(R.drawable.image_pause);
                        progressBar.setVisibility(View.INVISIBLE);
                        pausePlay.setVisibility(View.VISIBLE);
                    }
                });
            }

            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            Log.i("-", "----------------- onpostexecute() ");
        }

    }

    /**
     * doInBackground hands AudioURL + fileId to downloadmanager. Enqueueing returns at once, so
     * true means the request was queued, not that the file arrived.
     */
    class DownloadAudio extends AsyncTask<String, Void, Boolean> {

        String url;

        public DownloadAudio(String url) {
            this.url = url;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Toast.makeText(OnlineActivity.this, "File downloading started.", Toast.LENGTH_SHORT).show();
        }

        @Override
        protected Boolean doInBackground(String... params) {
            Log.i("-------------", "--------------------- in doin------------------------");
            downloadmanager(AudioURL + fileId);
            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            Log.i("-", "----------------- onpostexecute() ");
        }

    }

    boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // True whenever some network is active. No active network gives null.
        return cm.getActiveNetworkInfo() != null;
    }


    /**
     * Shows a one-button alert with the string resource R.string.dialog as its message. Clicking
     * OK sets status to true.
     */
    void dialog() {
        status = false;
        AlertDialog alertDialog = new AlertDialog.Builder(OnlineActivity.this).create();
        alertDialog.setTitle("Internet not connected !");
        alertDialog.setMessage(getString(R.string.dialog));
        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                status = true;
            }
        });

        alertDialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding here balances the bindService in onStart. The service itself keeps running
        // until stopService is called.
        unbindService(musicConnection);
        // Ends the once-a-second refresh and frees the player read only for its times in onCreate.
        myHandler.removeCallbacksAndMessages(null);
        mediaPlayer.release();
        Log.i("---------", "-----------------onDestroy method called---------");
    }


    /**
     * Builds a DownloadManager request from AudioURL + fileId. It allows Wi-Fi and mobile data but
     * not roaming, and shows the file in the system downloads list. enqueue hands the transfer to
     * the system service and returns right away.
     */
    public void downloadmanager(String url) {
        Log.d("-", "----------------- downloadmanager() with url : drive.google.com");

        Uri Download_Uri = Uri.parse(AudioURL + fileId);

        DownloadManager.Request request = new DownloadManager.Request(Download_Uri);

        //Restrict the types of networks over which this download may proceed.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        //Set whether this download may proceed over a roaming connection.
        request.setAllowedOverRoaming(false);
        //Set the title of this download, to be displayed in notifications (if enabled).
        request.setTitle(song);
        //Set a description of this download, to be displayed in notifications (if enabled)
        request.setDescription("");
        request.setVisibleInDownloadsUi(true);
        // The file is saved under basePath in external storage, where AudioPlayActivity looks for
        // it, as the "music" extra. The same value serves as the notification title.
        request.setDestinationUri(Uri.fromFile(new File(Environment.getExternalStorageDirectory() + basePath + song)));
        //Enqueue the download
        DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        downloadManager.enqueue(request);
        Log.d("-", "----------------- downloadmanager() completed");

    }

    /**
     * Does not call super, so Back never leaves this screen. Only the end menu item finishes it.
     */
    @Override
    public void onBackPressed() {
        String message = "Press Close icon from top right corner to close the app";
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

}
