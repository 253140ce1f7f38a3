/*
 * Stores a first-launch flag in the private shared-preferences file "galrolor". isFirstTimeLaunch
 * reports true until setFirstTimeLaunch saves a value. The constructor creates one editor that is
 * reused, and commit writes synchronously.
 */
package galrolor.app.swifnixtech.main;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceManager {
     Context _context;

    SharedPreferences pref;

    // shared pref mode
     int PRIVATE_MODE = 0;

    // Shared preferences file name
    private static final String PREF_NAME = "galrolor";

    private static final String IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch";

     SharedPreferences.Editor editor;

    public PreferenceManager(Context context) {
        this._context = context;
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }

    public void setFirstTimeLaunch( boolean isFirstTime) {
        editor.putBoolean( IS_FIRST_TIME_LAUNCH, isFirstTime);
        editor.commit();
    }


    public boolean isFirstTimeLaunch() {
        return pref.getBoolean( IS_FIRST_TIME_LAUNCH, true);
    }
}
