package com.obdaren.petsisland.uc;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The host's part, not a test: launches the app's launcher activity in Robolectric as Android
 * would and prints the log. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void launch() {
        // Log lines are printed as they are logged.
        ShadowLog.stream = System.out;
        Robolectric.buildActivity(AppActivity.class).setup();
        // Runs the work posted during launch, so its log lines print before the run ends.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
