/*
 * Launches whatever activity the manifest marks as launcher, measures its recycler large enough
 * for every item to be bound, and prints each day label and then every other TextView on screen.
 * It then takes the service intent that activity started, makes AsyncTask work run inline, and
 * starts that service by hand. Because the work runs inline, the sync has finished by the time the
 * main looper is drained and the rows are read back. The executor override must come before
 * startCommand; otherwise the task would still be pending when the database is queried.
 */
package galrolor.app.swifnixtech;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import galrolor.app.swifnixtech.adapter.AppDataDbAdapter;
import galrolor.app.swifnixtech.main.AppDataUpdatePojo;

/**
 * README's start command (mvn -Pstart test): Robolectric, as the app's host, launches the
 * manifest's launcher activity and this prints what its screen shows, then runs the content sync
 * service that the launcher started and prints the rows it stored.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws ClassNotFoundException {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // get(0) takes the first match and throws IndexOutOfBoundsException if the package
        // declares no launcher activity.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
        // The intent is made explicit so the built activity receives an intent that names itself,
        // as a launcher tap would.
        main.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
        Activity home = Robolectric.buildActivity(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), main).setup().get();
        System.out.println("Started " + home.getClass().getSimpleName());

        RecyclerView days = home.findViewById(R.id.recycler);
        // An EXACTLY spec of 4000 px each way gives the list room to bind a holder for every item.
        // findViewHolderForAdapterPosition returns null for items that were never laid out, and
        // the cast below would then throw.
        int size = View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY);
        days.measure(size, size);
        days.layout(0, 0, 4000, 4000);
        System.out.println("Days:");
        for (int i = 0; i < days.getAdapter().getItemCount(); i++) {
            System.out.println("  " + (i + 1) + ". " + ((TextView) days.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv)).getText());
        }
        System.out.println("Buttons:");
        // Passing days as skip keeps the day labels, already printed above, out of this list.
        printButtons(home.findViewById(android.R.id.content), days);

        // The host runs the service that the launcher started; its task runs to its end here.
        Intent sync = shadowOf(home).getNextStartedService();
        // getNextStartedService returns null if the home screen started no service, and
        // getComponent would then throw. The property default is only text for the printout.
        System.out.println("Service " + sync.getComponent().getClassName() + " syncs from "
                + System.getProperty("galrolor.root_url", "its default address"));
        // AsyncTask bodies now run on the calling thread, so the service's task completes inside
        // startCommand.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Flags 0 and startId 1, as for a first start request.
        Robolectric.buildService(Class.forName(sync.getComponent().getClassName()).asSubclass(Service.class), sync)
                .create().startCommand(0, 1);
        // Idling delivers what was posted to the main thread, such as the task's completion
        // callbacks and any toast.
        ShadowLooper.idleMainLooper();
        // getLatestToast is null when no toast was shown, so the line prints only if the sync
        // raised one.
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        }
        // A separate adapter over the same database the service wrote to; it is closed after
        // reading.
        AppDataDbAdapter db = new AppDataDbAdapter(home);
        db.open();
        System.out.println("Stored content:");
        for (AppDataUpdatePojo row : db.getAllDataInArrayList()) {
            System.out.println("  " + row.getCatname() + " / " + row.getSubcatname() + " / " + row.getType() + ": "
                    + row.getHead() + " - " + row.getDesc() + " " + row.getUrl());
        }
        db.close();
    }

    /**
     * Depth-first walk. A TextView, which includes every Button, is printed and not descended
     * into. A ViewGroup other than skip has its children visited in order, and other views are
     * ignored.
     */
    private static void printButtons(View view, View skip) {
        if (view instanceof TextView) {
            System.out.println("  [" + ((TextView) view).getText() + "]");
        } else if (view instanceof ViewGroup && view != skip) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printButtons(((ViewGroup) view).getChildAt(i), skip);
            }
        }
    }
}
