/*
 * Lists the bhajan audio tracks named in a string-array resource and opens a player screen for the
 * tapped one. On each tap, the row position picks a hard-coded file name and remote id. If that
 * file already exists under basePath, the offline player starts; otherwise the online player
 * starts. Both receive the name as "music" and the id as "driveUrl". On creation the screen also
 * colours the action bar and status bar, requests any runtime permissions not yet granted, and
 * loads a banner ad. A denial leads either to a rationale dialog whose OK runs the request again,
 * or to a toast pointing to settings.
 */
package galrolor.app.swifnixtech.main;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import galrolor.app.swifnixtech.R;
import galrolor.app.swifnixtech.adapter.AudioListAdapter;

public class AudioPlayActivity extends AppCompatActivity {

    /**
     * These are the display titles shown in the list, in resource order. A row's position plus one
     * selects the branch in the click handler, so this order must stay in step with the file names
     * hard-coded there.
     */
    String[] arrMusic;
    String[] arrMediaUrl;
    /**
     * Built once at field initialisation and ends in a slash so a file name can be appended
     * directly. For example, ".../Galrolor/Bhajans/" + "do_ekam_do.mp3" gives
     * ".../Galrolor/Bhajans/do_ekam_do.mp3".
     */
    String basePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Galrolor/Bhajans/";

    /**
     * Ties the request made in checkAndRequestPermissions to its result callback; the value only
     * has to match between the two places.
     */
    private static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 1212;

    private ListView godList;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain the godList and adMob views, since both are looked up below and
        // used without null checks.
        setContentView(R.layout.fragchalisaa);
        // getSupportActionBar returns null when the theme has no action bar, so these two calls
        // rely on the theme providing one.
        getSupportActionBar().setTitle("नवरात्र माता भजन");
        // The status bar below is given the same colour so the two bars match.
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#A70A09")));
        Window window = getWindow();
        // The translucent-status flag is cleared and system-bar background drawing is enabled so
        // that the setStatusBarColor call that follows takes effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#A70A09"));

        // Does not wait for the user's answer and its boolean result is ignored, so the list is
        // built and can be tapped while a permission request is still pending.
        checkAndRequestPermissions();
        godList = findViewById(R.id.godList);
        arrMusic = getResources().getStringArray(R.array.audio_file_array);
        Log.i("----","------------- arrMusic length : "+arrMusic.length);
        // Logs each title only for inspection; nothing else reads this loop.
        for(String a:arrMusic){
            Log.i("----","------------- arrMusic a : "+a+"");
        }

        arrMediaUrl = getResources().getStringArray(R.array.media_url_id);
        // The adapter gets only the titles; rows are tied to tracks purely by their position.
        AudioListAdapter adapter = new AudioListAdapter(this, arrMusic);
        godList.setAdapter(adapter);

        adView = findViewById(R.id.adMob);

        // Each tap launches at most one activity. Which one depends on whether the chosen track's
        // file is already on local storage at the time of the tap, not at creation.
        godList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            	Intent inNew	=	null;
            	// x is the 1-based row number. Rows 1 to 22 each have a branch, and any other
            	// value matches none, so the tap does nothing. Example: tapping the ninth row
            	// gives position 8, so x is 9, which checks and sends do_ekam_do.mp3.
            	int x = position+1;
                if (x == 1){

                    // Every branch repeats this pattern: build the full path from basePath, pick
                    // OfflineActivity if the file exists or OnlineActivity if not, then put the
                    // same two extras on whichever intent was chosen.
                    File mp3File = new File(basePath + "aa_maa_aa_tujhe_dil_ne_pukara.mp3");
                    if (mp3File.exists()){
                        inNew	=	new Intent(AudioPlayActivity.this, OfflineActivity.class);
                    }else{
                        inNew	=	new Intent(AudioPlayActivity.this, OnlineActivity.class);
                    }
                    // Only the bare file name goes out under "music"; appending it to basePath
                    // rebuilds the path checked just above.
                    inNew.putExtra("music", "aa_maa_aa_tujhe_dil_ne_pukara.mp3");
                    // The id under "driveUrl" is sent whichever activity was chosen, the offline
                    // one included.
                    inNew.putExtra("driveUrl", "1Atdf-KEtuT9IvaCqxDasEQpcteJ1ERxb");
                    startActivity(inNew);
                }else  if (x == 2){

                    File mp3File = new File(basePath + "aao_aaye_tere_bhawan.mp3");
                    if (mp3File.exists()){
                        inNew	=	new Intent(AudioPlayActivity.this, OfflineActivity.class);
                    }else{
                        inNew	=	new Intent(AudioPlayActivity.this, OnlineActivity.class);
                    }
                    inNew.putExtra("music", "aao_aaye_tere_bhawan.mp3");
                    inNew.putExtra("driveUrl", "139w_56TItp-gayBJl8zzHMyreeOhVLAJ");
                    startActivity(inNew);
                }else  if (x == 3){

                    File mp3File = new File(basePath + "aarti_shree_gayatri_mata.mp3");
                    if (mp3File.exists()){
                        inNew	=	new Intent(AudioPlayActivity.this, OfflineActivity.class);
                    }else{
                        inNew	=	new Intent(AudioPlayActivity.this, OnlineActivity.class);
                    }
                    inNew.putExtra("music", "aarti_shree_gayatri_mata.mp3");
                    inNew.putExtra("driveUrl", "16_evmuihNBwOs_2VMkifALcgDu03aOuH");
                    startActivity(inNew);
                }else  if (x == 4){

                    File mp3File = new File(basePath + "ambe_tu_hai_jagdambe_kali.mp3");
                    if (mp3File.exists()){
                        inNew	=	new Intent(AudioPlayActivity.this, OfflineActivity.class);
                    }else{
                        inNew	=	new Intent(AudioPlayActivity.this, OnlineActivity.class);
                    }
                    inNew.putExtra("music", "ambe_tu_hai_jagdambe_kali.mp3");
                    inNew.putExtra("driveUrl", "14V6CKfM03m881I9bRkFGFQ2ay_JpKwxM");
                    startActivity(inNew);
                }else  if (x == 5){

                    File mp3File = new File(basePath + "amrit_ki_barse_badriya.mp3");
                    if (mp3File.exists()){
                        inNew	=	new Intent(AudioPlayActivity.this, OfflineActivity.class);
                    }else{
                        inNew	=	new Intent(AudioPlayActivity.this, OnlineActivity.class);
                    }
                    inNew.putExtra("music", "amrit_ki_barse_badriya.mp3");
                    inNew.putExtra("driveUrl", "1o6cMe37sBo34Wh-pKu3LTkdup51NA-3u");
                    startActivity(inNew);
                }else  if (x == 6){

                    File mp3File = new File(basePath + "barishon_ki_cham_cham.mp3");
                    if (mp3File.exists()){
                        inNew	=	new Intent(AudioPlayActivity.this, OfflineActivity.class);
                    }else{
                        inNew	=	new Intent(AudioPlayActivity.this, OnlineActivity.class);
                    }
                    inNew.putExtra("music", "barishon_ki_cham_cham.mp3");
                    inNew.putExtra("driveUrl", "16_evmuihNBwOs_2VMkifALcgDu03aOuH");
                    startActivity(inNew);
                }else  if (x == 7){

                    File mp3File = new File(basePath + "bhagat_ke_bas_mein_hai_bhagwan.mp3");
                    if (mp3File.exists()){
                        inNew	=	new Intent(AudioPlayActivity.this, OfflineActivity.class);
                    }else{
                        inNew	=	new Intent(AudioPlayActivity.this, OnlineActivity.class);
                    }
                    inNew.putExtra("music", "bhagat_ke_bas_mein_hai_bhagwan.mp3");
                    inNew.putExtra("driveUrl", "1X5jtkF8sKDFuUoi_XfdV-FeE_8Vv3Gcs");
                    startActivity(inNew);
                }else  if (x == 8){

                    File mp3File = new File(basePath + "chalo_bulawa_aya_hai.mp3");
                    if (mp3File.exists()){
                        inNew	=	new Intent(AudioPlayActivity.this, OfflineActivity.class);
                    }else{
                        inNew	=	new Intent(AudioPlayActivity.this, OnlineActivity.class);
                    }
                    inNew.putExtra("music", "chalo_bulawa_aya_hai.mp3");
                    inNew.putExtra("driveUrl", "1DVs1_FlfldDaI1iTwiFB4CD1ISKIH1Ad");
                    startActivity(inNew);
                }else  if (x == 9){

                    File mp3File = new File(basePath + "do_ekam_do.mp3");
                    if (mp3File.exists()){
                        inNew	=	new Intent(AudioPlayActivity.this, OfflineActivity.class);
                    }else{
                        inNew	=	new Intent(AudioPlayActivity.this, OnlineActivity.class);
                    }
                    inNew.putExtra("music", "do_ekam_do.mp3");
                    inNew.putExtra("driveUrl", "1xvt3mFL_mWCcn7471469t6rC4cXZeQM2");
                    startActivity(inNew);
                }else  if (x == 10){

                    File mp3File = new File(basePath + "haath_jod_ke_khadee_hoon_maiyya.mp3");
                    if (mp3File.exists()){
                        inNew	=	new Intent(AudioPlayActivity.this, OfflineActivity.class);
                    }else{
                        inNew	=	new Intent(AudioPlayActivity.this, OnlineActivity.class);
                    }
                    inNew.putExtra("music", "haath_jod_ke_khadee_hoon_maiyya.mp3");
                    inNew.putExtra("driveUrl", "1lS9CCMNCoeFdz9afE-mNfnGh9bRrMhBG");
                    startActivity(inNew);
                }else  if (x == 11){

                    File mp3File = new File(basePath + "jai_mata_di_bol_ke.mp3");
                    if (mp3File.exists()){
                        inNew	=	new Intent(AudioPlayActivity.this, OfflineActivity.class);
                    }else{
                        inNew	=	new Intent(AudioPlayActivity.this, OnlineActivity.class);
                    }
                    inNew.putExtra("music", "jai_mata_di_bol_ke.mp3");
                    inNew.putExtra("driveUrl", "1L4zpgJRVRffcrZUtpM-IjVf1rxw64lBv");
                    startActivity(inNew);
                }else  if (x == 12){

                    File mp3File = new File(basePath + "jay_kara_sheranwali_da.mp3");
                    if (mp3File.exists()){
                        inNew	=	new Intent(AudioPlayActivity.this, OfflineActivity.class);
                    }else{
                        inNew	=	new Intent(AudioPlayActivity.this, OnlineActivity.class);
                    }
                    inNew.putExtra("music", "jay_kara_sheranwali_da.mp3");
                    inNew.putExtra("driveUrl", "106xanKQG5_Gu2DYdot-ND_poFlYMbL5K");
                    startActivity(inNew);
                }else  if (x == 13){

                    File mp3File = new File(basePath + "kabse_khadi_hoon.mp3");
                    if (mp3File.exists()){
                        inNew	=	new Intent(AudioPlayActivity.this, OfflineActivity.class);
                    }else{
                        inNew	=	new Intent(AudioPlayActivity.this, OnlineActivity.class);
                    }
                    inNew.putExtra("music", "kabse_khadi_hoon.mp3");
                    inNew.putExtra("driveUrl", "1fJkjmap-Rl20ytlEz5Hrb5nTSPUS4BXW");
                    startActivity(inNew);
                }else  if (x == 14){

                    File mp3File = new File(basePath + "kalyug_baitha_mar_kundali.mp3");
                    if (mp3File.exists()){
                        inNew	=	new Intent(AudioPlayActivity.this, OfflineActivity.class);
                    }else{
                        inNew	=	new Intent(AudioPlayActivity.this, OnlineActivity.class);
                    }
                    inNew.putExtra("music", "kalyug_baitha_mar_kundali.mp3");
                    inNew.putExtra("driveUrl", "1EutZVfHErRYwx_nX7bZYTbUz6HT9FSve");
                    startActivity(inNew);
                }else  if (x == 15){

                    File mp3File = new File(basePath + "leke_pooja_ki_thali.mp3");
                    if (mp3File.exists()){
                        inNew	=	new Intent(AudioPlayActivity.this, OfflineActivity.class);
                    }else{
                        inNew	=	new Intent(AudioPlayActivity.this, OnlineActivity.class);
                    }
                    inNew.putExtra("music", "leke_pooja_ki_thali.mp3");
                    inNew.putExtra("driveUrl", "17_olVomj_76SCK6n6Hp1y4F90tO3N6RS");
                    startActivity(inNew);
                }else  if (x == 16){

                    File mp3File = new File(basePath + "main_balak_tu_mata.mp3");
                    if (mp3File.exists()){
                        inNew	=	new Intent(AudioPlayActivity.this, OfflineActivity.class);
                    }else{
                        inNew	=	new Intent(AudioPlayActivity.this, OnlineActivity.class);
                    }
                    inNew.putExtra("music", "main_balak_tu_mata.mp3");
                    inNew.putExtra("driveUrl", "1xwP9lWqoTZEfyS1j1viTr3m6BCX6iS9R");
                    startActivity(inNew);
                }else  if (x == 17){

                    File mp3File = new File(basePath + "main_hoon_daasi_teri_daatiye.mp3");
                    if (mp3File.exists()){
                        inNew	=	new Intent(AudioPlayActivity.this, OfflineActivity.class);
                    }else{
                        inNew	=	new Intent(AudioPlayActivity.this, OnlineActivity.class);
                    }
                    inNew.putExtra("music", "main_hoon_daasi_teri_daatiye.mp3");
                    inNew.putExtra("driveUrl", "182WIwlDBIL8dy119Wkqb1J7FsKLtL5_e");
                    startActivity(inNew);
                }else  if (x == 18){

                    File mp3File = new File(basePath + "mere_nainau_ki_pyas.mp3");
                    if (mp3File.exists()){
                        inNew	=	new Intent(AudioPlayActivity.this, OfflineActivity.class);
                    }else{
                        inNew	=	new Intent(AudioPlayActivity.this, OnlineActivity.class);
                    }
                    inNew.putExtra("music", "mere_nainau_ki_pyas.mp3");
                    inNew.putExtra("driveUrl", "10cCmkfhc1VsbQNUH2m0rdg4smfPYg52O");
                    startActivity(inNew);
                }else  if (x == 19){

                    File mp3File = new File(basePath + "pyara_saja_sai_tera_dwar_bhawani.mp3");
                    if (mp3File.exists()){
                        inNew	=	new Intent(AudioPlayActivity.this, OfflineActivity.class);
                    }else{
                        inNew	=	new Intent(AudioPlayActivity.this, OnlineActivity.class);
                    }
                    inNew.putExtra("music", "pyara_saja_sai_tera_dwar_bhawani.mp3");
                    inNew.putExtra("driveUrl", "1mQU_TS8kafds51P8q3S2xT0cEp-V86QV");
                    startActivity(inNew);
                }else  if (x == 20){

                    File mp3File = new File(basePath + "tara_ko_chodho_gangor_mata.mp3");
                    if (mp3File.exists()){
                        inNew	=	new Intent(AudioPlayActivity.this, OfflineActivity.class);
                    }else{
                        inNew	=	new Intent(AudioPlayActivity.this, OnlineActivity.class);
                    }
                    inNew.putExtra("music", "tara_ko_chodho_gangor_mata.mp3");
                    inNew.putExtra("driveUrl", "10bv_fJQJ4bGXrCes9R5ku-dZpKCCJ1Vc");
                    startActivity(inNew);
                }else  if (x == 21){

                    File mp3File = new File(basePath + "tere_darbar_mein_maiya.mp3");
                    if (mp3File.exists()){
                        inNew	=	new Intent(AudioPlayActivity.this, OfflineActivity.class);
                    }else{
                        inNew	=	new Intent(AudioPlayActivity.this, OnlineActivity.class);
                    }
                    inNew.putExtra("music", "tere_darbar_mein_maiya.mp3");
                    inNew.putExtra("driveUrl", "1dEAgacMPEkK21ACa387fVPggwzE1uwlT");
                    startActivity(inNew);
                }else if (x == 22){

                    File mp3File = new File(basePath + "tujhe_kab_se_pukare.mp3");
                    if (mp3File.exists()){
                        inNew	=	new Intent(AudioPlayActivity.this, OfflineActivity.class);
                    }else{
                        inNew	=	new Intent(AudioPlayActivity.this, OnlineActivity.class);
                    }
                    inNew.putExtra("music", "tujhe_kab_se_pukare.mp3");
                    inNew.putExtra("driveUrl", "1mCbijIoH2i18hI2nRV-IJjUGRrmITavH");
                    startActivity(inNew);
                }
            }
        });

        // Built and loaded last, once the list is ready. adView was found above from R.id.adMob,
        // and loadAd fetches the ad without blocking onCreate.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Checks five permissions and gathers every one not currently granted into a single request.
     * Returns true only when nothing is missing. False means a request has just been made and its
     * answer will arrive in onRequestPermissionsResult. Example: if only the two storage
     * permissions are missing, the request array holds exactly those two and the method returns
     * false.
     */
    public boolean checkAndRequestPermissions() {
        int readPhoneState = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE);
        int accessNetworkState = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_NETWORK_STATE);
        int readExternalStorage = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int writeExternalStorage = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int wakeLock = ContextCompat.checkSelfPermission(this, Manifest.permission.WAKE_LOCK);


        // The order of these checks sets the order of the request array, and so the order of the
        // permissions array passed back to the callback.
        List<String> listPermissionsNeeded = new ArrayList<>();
        if (readPhoneState != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_PHONE_STATE);
        }

        if (accessNetworkState != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.ACCESS_NETWORK_STATE);
        }

        if (readExternalStorage != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        if (writeExternalStorage != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (wakeLock != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WAKE_LOCK);
        }

        // An empty list means all five are already granted, so no system dialog is shown.
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), REQUEST_ID_MULTIPLE_PERMISSIONS);
            return false;
        }

        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d("---", "Permission callback called-------");
        // Only REQUEST_ID_MULTIPLE_PERMISSIONS is handled; results for any other request code are
        // ignored.
        switch (requestCode) {
            case REQUEST_ID_MULTIPLE_PERMISSIONS: {

                // Every permission starts as granted, so one that was not part of this request
                // counts as granted. Only results actually returned can mark a permission denied.
                // Example: if the request held only READ_PHONE_STATE and the user denied it, the
                // map ends with that one denied and the other four granted.
                Map<String, Integer> perms = new HashMap<>();
                // Initialize the map with all permissions
                perms.put(Manifest.permission.READ_PHONE_STATE, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.ACCESS_NETWORK_STATE, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.WAKE_LOCK, PackageManager.PERMISSION_GRANTED);
                // Fill with actual results from user
                if (grantResults.length > 0) {
                    // permissions and grantResults are parallel arrays, so index i of one matches
                    // index i of the other, and each result overwrites its default above. Android
                    // passes empty arrays when a request is interrupted, and then every check
                    // below is skipped.
                    for (int i = 0; i < permissions.length; i++)
                        perms.put(permissions[i], grantResults[i]);
                    // Check for all permissions


                    if (perms.get(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
                            && perms.get(Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED && perms.get(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                            && perms.get(Manifest.permission.WAKE_LOCK) == PackageManager.PERMISSION_GRANTED) {
                        // When all five are granted, nothing happens beyond this log line.
                        Log.d("---", "------------all permission granted-----------");
                        //else any of the permissions is not granted
                    } else {
                        Log.d("---", "-----------Some permissions are not granted ask again-----------");
                        //permission is denied (when "never ask again" is not checked) so ask again explaining the usage of permission
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_PHONE_STATE) || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_NETWORK_STATE) || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE) || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WAKE_LOCK)) {
                            // The listener calls checkAndRequestPermissions only for
                            // BUTTON_POSITIVE, which asks again for whatever is still missing.
                            // Cancel shares the same listener but matches no case, so it closes
                            // the dialog and leaves permissions as they are.
                            showDialogOK("Some Permissions are required to use this app.",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            switch (which) {
                                                case DialogInterface.BUTTON_POSITIVE:
                                                    checkAndRequestPermissions();
                                                    break;
                                            }
                                        }
                                    });
                        }
                        //permission is denied (and never ask again is checked)
                        else {
                            // Nothing is requested again from this branch, so the user can only
                            // grant access through system settings.
                            Toast.makeText(this, "Go to settings and enable permissions", Toast.LENGTH_LONG)
                                    .show();
                        }
                    }
                }
            }
        }

    }

    /**
     * Shows the message with OK and Cancel buttons, both wired to the one listener. The listener
     * must therefore tell them apart by its which argument, BUTTON_POSITIVE or BUTTON_NEGATIVE.
     */
    public void showDialogOK(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(AudioPlayActivity.this)
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", okListener)
                .create()
                .show();
    }
}
