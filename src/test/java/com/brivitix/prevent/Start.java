package com.brivitix.prevent;

import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;

/** Not a test: starts the app as a tap on its icon does and prints the screen or dialog reached. */
@RunWith(RobolectricTestRunner.class)
public class Start {

    /** Builds the launcher and waits out its countdown. */
    public static Activity launch() throws Exception {
        // Clears any dialog from an earlier launch so it can't end the wait early.
        ShadowDialog.reset();
        Context app = RuntimeEnvironment.getApplication();
        // Resolves the launcher activity declared in the manifest, as an icon tap does.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        // Waits at most 200 × 50 ms = 10 s, stopping once a dialog shows or the launcher finishes.
        for (int i = 0; i < 200 && ShadowDialog.getLatestDialog() == null && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    @Test
    public void start() throws Exception {
        Activity activity = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Prints the dialog title if one showed, else the screen started next, or null if there is
        // none.
        System.out.println(activity.getLocalClassName() + ": " + (dialog == null ? shadowOf(activity).getNextStartedActivity() : shadowOf(dialog).getTitle()));
    }
}
