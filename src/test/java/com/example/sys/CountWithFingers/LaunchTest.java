/*
 * Follows app start from the launcher entry to Splash and on to Start. It checks the progress bar
 * halfway and the screen change at the end.
 */
package com.example.sys.CountWithFingers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The launcher intent opens Splash, whose bar fills and which then opens Start. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherOpensSplashThenStart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The launcher intent comes from the manifest, so this checks that Splash is the declared
        // entry screen.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(Splash.class.getName(), launch.getComponent().getClassName());

        Splash splash = Robolectric.buildActivity(Splash.class, launch).setup().get();
        ProgressBar bar = (ProgressBar) splash.findViewById(R.id.progressBar);
        // Sleeps in real time rather than moving the Robolectric clock; at 1.1 s the bar must be
        // part filled, neither empty nor full.
        Thread.sleep(1100);
        assertTrue(bar.getProgress() > 0 && bar.getProgress() < bar.getMax());

        Thread.sleep(2900);
        // After about 4 s in all, runs queued main-thread work so that the launch of Start is
        // recorded before it is read.
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Start.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
