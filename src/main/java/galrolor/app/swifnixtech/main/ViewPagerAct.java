/*
 * Shows a swipeable pager of drawable images and sets the visible image as the device wallpaper.
 * The launching intent chooses the list through its "arr" extra and the starting page through
 * "pos". onCreate passes the numeric id to setimg, which returns one of nine fixed resource arrays
 * and also keeps it in mThumbId. It hands that array to MyCustomPagerAdapter and wires the share
 * and remove buttons. The remove handler decodes the current page's drawable, stretches it to the
 * display size and hands it to WallpaperManager. saveImage writes a bitmap as a JPEG into a folder
 * on external storage, and two helpers check and request storage permissions.
 */
package galrolor.app.swifnixtech.main;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import galrolor.app.swifnixtech.R;
import galrolor.app.swifnixtech.adapter.MyCustomPagerAdapter;

public class ViewPagerAct extends AppCompatActivity
{

    ViewPager viewPager;
    MyCustomPagerAdapter myCustomPagerAdapter;
    static String appurl = "https://play.google.com/store/apps/details?id=galrolor.app.swifnixtech";

    WallpaperManager wallpaperManager;
    DisplayMetrics displayMetrics;
    /**
     * Filled from the display metrics on each remove click, just before scaling.
     */
    int height,width;
    Bitmap bitmap1, bitmap2;
    Context context;
    BitmapDrawable bitmapDrawable;
    String file_path;
    /**
     * setimg assigns this but never clears it, so after one matching id a later unmatched id
     * returns the previous list instead of null.
     */
    Integer[] mThumbId = null;
    int counter = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vieww_pager);
        Button btn_remove = findViewById(R.id.btn_Remove);
        viewPager = findViewById(R.id.viewPager);
        Button btn_share = findViewById(R.id.btn_Share);
        Intent in = getIntent();
        // The intent must carry extras, because b is read without a null check.
        Bundle b = in.getExtras();
        // Only values 1 to 9 select a list in setimg. Any other value leaves the array null on
        // first use, and then no adapter is set and the remove button does nothing.
        int id=b.getInt("arr");
        // The int is turned into a string because setimg compares strings; for example 3 becomes
        // "3" and selects the c1 to c9 list.
        final Integer[] myImageList =setimg(""+id);
        // Bundle.getInt returns 0 when the key is absent, so a missing "pos" gives 0.
        int position=b.getInt("pos");
        btn_share.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Snackbar.make(view, "Under Developement!!", Snackbar.LENGTH_SHORT).show();
            }
        });

        if(myImageList !=null)
        {
            myCustomPagerAdapter = new MyCustomPagerAdapter(this, myImageList,position);
            viewPager.setAdapter(myCustomPagerAdapter);
        }
        else
        {
            Log.i("------","---------- imageArray is null -----------");
        }
        btn_remove.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (myImageList == null)
                {
                    return;
                }
                // The pager's current index is used directly on myImageList, the same array the
                // adapter was built from.
                Log.i("------","---------- viewPager.getCurrentItem - "+String.valueOf(myImageList[viewPager.getCurrentItem()]));
                displayMetrics = new DisplayMetrics();
                // Reads the default display's size in pixels, which becomes the target size for
                // the wallpaper bitmap.
                getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                width = displayMetrics.widthPixels;
                height = displayMetrics.heightPixels;
                bitmap1 = BitmapFactory.decodeResource(getResources(),myImageList[viewPager.getCurrentItem()]);
                // The image is stretched to exactly width by height without keeping its aspect
                // ratio, so an 800x600 drawable on a 1080x1920 screen is pulled tall. The false
                // flag turns bitmap filtering off.
                bitmap2 = Bitmap.createScaledBitmap(bitmap1, width, height, false);
                wallpaperManager = WallpaperManager.getInstance(ViewPagerAct.this);
                try
                {
                    // An IOException here is only printed, and the user gets no feedback.
                    wallpaperManager.setBitmap(bitmap2);
                    // Called after setBitmap, so the requested wallpaper size matches the screen
                    // rather than any wider default.
                    wallpaperManager.suggestDesiredDimensions(width, height);
                }
                catch (IOException ioException)
                {
                    ioException.printStackTrace();
                }
            }
        });
    }

    private void setUpActionBar()
    {
        getActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private String saveImage(Bitmap image)
    {
        // The millisecond timestamp keeps names distinct between calls, and the delete below
        // replaces any file that already has the same name.
        String imageFileName = "Image-" + System.currentTimeMillis() + ".jpg";
        File storageDir = new File(Environment.getExternalStorageDirectory().toString() + "/mehndi styles");

        if (!storageDir.exists())
        {
            // The result of mkdirs is ignored. If the folder cannot be made, opening the stream
            // below throws, and the catch returns "fail".
            storageDir.mkdirs();
        }
        File imageFile = new File(storageDir, imageFileName);
        if (imageFile.exists())
        {
            imageFile.delete();
        }
        try
        {
            FileOutputStream fOutputStream = new FileOutputStream(imageFile);
            // Quality 100 is the highest JPEG setting, so files are large.
            image.compress(Bitmap.CompressFormat.JPEG, 100, fOutputStream);
            fOutputStream.flush();
            fOutputStream.close();
            // On success this returns the full path. Callers must compare the result with "fail"
            // to detect an error, since no exception escapes.
            return storageDir + "/" + imageFileName;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return "fail";
        }
    }
    private boolean checkWriteExternalPermission()
    {
        String permission = "android.permission.WRITE_EXTERNAL_STORAGE";
        // Checks the permission for either the calling process or this app itself.
        int res = checkCallingOrSelfPermission(permission);
        return (res == PackageManager.PERMISSION_GRANTED);
    }
    public void getPermissions()
    {
        // The user's answer comes back to the activity tagged with request code 1.
        int PERMISSION_REQUEST_CODE = 1;
        ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"}, PERMISSION_REQUEST_CODE);
    }
    /**
     * Maps the strings "1" to "9" to nine-entry drawable arrays. Lists 7, 8 and 9 repeat some
     * entries; list 7 holds only five distinct images across its nine pages.
     */
    public Integer[] setimg(String ids)
    {
        if (ids.equals("1")){
            mThumbId = new Integer[]{R.drawable.shailputri1, R.drawable.shailputri2,
                    R.drawable.shailputri3, R.drawable.shailputri4, R.drawable.shailputri5
                    , R.drawable.shailputri6, R.drawable.shailputri7, R.drawable.shailpurti8, R.drawable.shailpurti9};
        }
        else if (ids.equals("2")){
            mThumbId = new Integer[]{R.drawable.a1, R.drawable.a2,
                    R.drawable.a3, R.drawable.a4, R.drawable.a5
                    , R.drawable.a6, R.drawable.a7, R.drawable.a8, R.drawable.a9};
        }
        else if (ids.equals("3")){
            mThumbId = new Integer[]{R.drawable.c1, R.drawable.c2,
                    R.drawable.c3, R.drawable.c4, R.drawable.c5
                    , R.drawable.c6, R.drawable.c7, R.drawable.c8, R.drawable.c9};
        }
        else if (ids.equals("4")){
            mThumbId = new Integer[]{R.drawable.khush1, R.drawable.khush2,
                    R.drawable.khush3, R.drawable.khush4, R.drawable.khush5
                    , R.drawable.khush6, R.drawable.khush7, R.drawable.khush8, R.drawable.khush9};
        }
        else if (ids.equals("5")){
            mThumbId = new Integer[]{R.drawable.skand1, R.drawable.skand2,
                    R.drawable.skand3, R.drawable.skand4, R.drawable.skand5
                    , R.drawable.skand6, R.drawable.skand7, R.drawable.skand8, R.drawable.skand9};
        }
        else if (ids.equals("6")){
            mThumbId = new Integer[]{R.drawable.katyni1, R.drawable.katyni2,
                    R.drawable.katyni3, R.drawable.katyni4, R.drawable.katyni5
                    , R.drawable.katyni6, R.drawable.katyni7, R.drawable.katyni8, R.drawable.katyni9};
        }
        else if (ids.equals("7")){
            mThumbId = new Integer[]{R.drawable.k1, R.drawable.k2,
                    R.drawable.k3, R.drawable.k4, R.drawable.k5
                    , R.drawable.k1, R.drawable.k2, R.drawable.k3, R.drawable.k4};
        }
        else if (ids.equals("8")){
            mThumbId = new Integer[]{R.drawable.mahagori, R.drawable.mahagori1,
                    R.drawable.mahagori2, R.drawable.mahagori3, R.drawable.mahagori7
                    , R.drawable.mahagori8, R.drawable.mahagori1, R.drawable.mahagori7, R.drawable.mahagori5};
        }
        else if (ids.equals("9")){
            mThumbId = new Integer[]{R.drawable.sidhi1, R.drawable.sidhi2,
                    R.drawable.sidhi3, R.drawable.sidhi4, R.drawable.sidhi5
                    , R.drawable.sidhi6, R.drawable.sidhi7, R.drawable.sidhi1, R.drawable.sidhi3};
        }
        return mThumbId;
    }
}
