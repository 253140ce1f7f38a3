/*
 * Bound service that plays one audio URL at a time on a single MediaPlayer and posts a
 * notification once playback starts. A client binds, gets the instance through
 * MusicBinderN.getService and calls playSong. playSong resets the player, sets the source and
 * prepares asynchronously; onPrepared then starts playback and posts either a channel-based
 * notification (API 26 and up) or a compat one. The transport methods read and drive whichever
 * player is current. Because onUnbind swaps in a fresh player, playback stops when clients unbind.
 */
package galrolor.app.swifnixtech.songs;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;
import java.util.Random;

import galrolor.app.swifnixtech.R;
import galrolor.app.swifnixtech.main.OnlineActivity;

public class SongServiceN extends Service implements
        MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener,
        MediaPlayer.OnCompletionListener {
    /**
     * Holds the last URL given to playSong or fetchSong. fetchSong only stores it and starts
     * nothing.
     */
    String AudioURL="";

    //media player
    private MediaPlayer player;
    //song list
    private ArrayList<String> songs;
    //current position
    private int songPosn;

    /**
     * The same binder object is returned to every client that binds.
     */
    private final IBinder musicBind = new MusicBinderN();

    //title of current song
    private String songTitle="";
    //notification id
    private static final int NOTIFY_ID=1;

    //shuffle flag and random
    private boolean shuffle=false;
    private Random rand;


    @Override
    public void onCreate(){
        //create the service
        super.onCreate();
        //initialize position
        songPosn=0;
        //random
        rand=new Random();
        // onUnbind releases this player and puts a new one in its place for the next client;
        // onDestroy releases the last one.
        player = new MediaPlayer();

        // Listeners and wake mode belong to one MediaPlayer instance, so this must run again for
        // every new player, as onUnbind does.
        initMusicPlayer();
    }

    public void fetchSong(String AudioURL)
    {
        this.AudioURL=AudioURL;
    }
    public void initMusicPlayer() {
        // A partial wake lock keeps the CPU running during playback while the screen is off. This
        // needs the WAKE_LOCK permission.
        player.setWakeMode(getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);


        player.setOnPreparedListener(this);
        player.setOnCompletionListener(this);
        player.setOnErrorListener(this);
    }

    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * are seen here.
     */
    public void setList(ArrayList<String> theSongs){
        songs=theSongs;
    }

    //binder
    public class MusicBinderN extends Binder {
        /**
         * Returns the outer service so clients in the same process can call its methods directly.
         */
        public SongServiceN getService() {
            return SongServiceN.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent)
    {
        Log.i("---------","---###############%%%%%%%%%%%%%%%%%--- onBind service  ="+songTitle);

        return musicBind;
    }





    @Override
    public boolean onUnbind(Intent intent){
        player.stop();
        player.release();
        player = new MediaPlayer();
        initMusicPlayer();
        return false;
    }



    public void playSong(String song_url)
    {
        AudioURL=song_url;
        Log.i("---------","---###############%%%%%%%%%%%%%%%%%---playSong   service  ="+song_url);

        //play a song
        player.reset();
        // Uri.parse does not validate the string, so a malformed URL only fails at setDataSource.
        Uri myUri = Uri.parse(AudioURL);

        try{
            player.setDataSource(getApplicationContext(), myUri);
        }
        catch(Exception e){
            // A bad URL is logged and nothing is prepared, as the player has no source.
            Log.e("MUSIC SERVICE", "Error setting data source", e);
            return;
        }
        // Returns at once. Playback begins in onPrepared, and load failures are reported to
        // onError.
        player.prepareAsync();
    }

    public void setSong(int songIndex)
    {
        songPosn = songIndex;
    }

    @Override
    public void onCompletion(MediaPlayer mp)
    {
        // After a reset the player is idle, so playSong must be called again to hear anything.
        if(player.getCurrentPosition()>0){
            mp.reset();
        }


    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra)
    {
        Log.v("MUSIC PLAYER", "Playback Error");
        mp.reset();
        // Returning false makes MediaPlayer also call onCompletion for this error.
        return false;
    }

    @Override
    public void onPrepared(MediaPlayer mp)
    {
        // Playback starts before the notification, so one notification is posted for each URL that
        // prepares.
        mp.start();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            addOreoNotification();

        }
        else
        {
            addNotification();
        }
    }
    private void addNotification()
    {
        Log.i ("----","---------- addNotification() called from Broadcast Reciever ---------");

        // This builder sets no channel, so this path is only taken below API 26.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.appiconn)
                .setContentTitle(getResources().getString ( R.string.app_name))
                .setStyle(new NotificationCompat.BigTextStyle().bigText("playing."))
                .setContentText("setContentText on playing.");

        Log.i ("----","---------- NotificationCompat.Builder addNotification() ---------");

        // build the pending intent that goes to the main activity
        Intent resultIntent = new Intent(this,OnlineActivity.class);



        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes its
        // extras on each call.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(this, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(resultPendingIntent);

        Log.i ("----","---------- pending intent set addNotification() ---------");

        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null)
        {
            // Id 0 is fixed, so each new song replaces the earlier notification instead of adding
            // another.
            manager.notify(0, builder.build());
        }

        Log.i ("----","---------- notify manager.notify() addNotification() ---------");
    }

    private static final String CHANNEL_ID = "ghj";

    private void addOreoNotification()
    {
        Log.i("----", "---------- addOreoNotification() called from Broadcast Reciever ---------");

        NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, "lms", NotificationManager.IMPORTANCE_HIGH);
        mChannel.setLightColor(Color.RED);
        mChannel.enableVibration(true);
        mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});

        Log.i("----", "---------- addOreoNotification() mChannel create ---------");
        Intent intent = new Intent(this, OnlineActivity.class);
        PendingIntent contentIntent;

        // FLAG_IMMUTABLE stops holders of the PendingIntent from changing the intent it launches.
        contentIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);



        Notification notification = new Notification.Builder(this)
                .setContentIntent(contentIntent)
                .setContentTitle(getResources().getString(R.string.app_name))
                .setStyle(new Notification.BigTextStyle().bigText("add notify with upcoming class time coming from server to be shown here."))
                .setSmallIcon(R.drawable.appiconn)
                .setChannelId(CHANNEL_ID)
                .build();

        Log.i("----", "---------- Notification.build() after create addOreoNotification() ---------");
        NotificationManager mNotificationManager = (NotificationManager)
                getSystemService(Context.NOTIFICATION_SERVICE);
        // This repeats the caller's version check, which is already true whenever this method
        // runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            if (mNotificationManager != null)
            {
                // Creating a channel whose id already exists does not reset its importance or
                // vibration settings, so repeat calls are harmless.
                mNotificationManager.createNotificationChannel(mChannel);
                // Id 1 is fixed here as well, so repeated plays replace a single notification.
                mNotificationManager.notify(1, notification);
                Log.i("----", "---------- notify manager.notify() addOreoNotification() ---------");
            }
            else
            {
                Log.i("----", "---------- mNotificationManager is null in oreo check ---------");
            }
        }
    }



    //playback methods
    public int getPosn(){
        // This and the methods below go straight to the current player. They are only valid once
        // it is prepared; in the idle state after a reset or a new player, MediaPlayer reports a
        // state error.
        return player.getCurrentPosition();
    }

    public int getDur(){
        return player.getDuration();
    }

    public boolean isPng(){
        return player.isPlaying();
    }

    public void pausePlayer(){
        player.pause();
    }

    public void seek(int posn){
        player.seekTo(posn);
    }

    public void go(){
        player.start();
    }

    @Override
    public void onDestroy()
    {
        stopForeground(true);
        // Frees the player that is current at shutdown, which may be one created by onUnbind.
        player.release();
    }
    public void setShuffle()
    {
        if(shuffle) shuffle=false;
        else shuffle=true;
    }


}
