/*
 * A MediaController themed with Theme_MusicPlayer, with hide overridden so it never disappears.
 */
package galrolor.app.swifnixtech.songs;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.widget.MediaController;

import galrolor.app.swifnixtech.R;

public class SongController extends MediaController
{
    public SongController(Context c)
    {
        // Wrapping the context applies that style to the controller's own views.
        super(new ContextThemeWrapper(c, R.style.Theme_MusicPlayer));
    }

    // keeps the controller visible at all times
    @Override
    public void hide()
    {
    }
}
