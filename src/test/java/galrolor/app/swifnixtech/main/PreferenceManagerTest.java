/*
 * Checks that a new PreferenceManager reports a first launch and that clearing the flag is stored.
 */
package galrolor.app.swifnixtech.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferenceManagerTest {

    @Test
    public void firstLaunchHoldsUntilClearedAndIsStored() {
        PreferenceManager preferences = new PreferenceManager(RuntimeEnvironment.getApplication());
        assertTrue(preferences.isFirstTimeLaunch());
        preferences.setFirstTimeLaunch(false);
        // A second instance is built so the check reads the stored flag, not the first object's
        // state.
        assertFalse(new PreferenceManager(RuntimeEnvironment.getApplication()).isFirstTimeLaunch());
    }
}
