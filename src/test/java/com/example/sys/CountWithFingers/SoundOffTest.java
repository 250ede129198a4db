/*
 * Checks when the counting screens shut their speech engine down, by reading the most recent
 * TextToSpeech instance recorded by Robolectric.
 */
package com.example.sys.CountWithFingers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;

/**
 * "mute" = "false" shuts speech down on both counting screens; other values leave it on until
 * the screen is destroyed.
 */
@RunWith(RobolectricTestRunner.class)
public class SoundOffTest {

    private boolean shutDown(Class<? extends Activity> screen, String mute) {
        // setup runs create, start and resume; the screen must make its TextToSpeech there, so the
        // last instance is this screen's.
        Robolectric.buildActivity(screen, new Intent().putExtra("mute", mute)).setup();
        return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).isShutdown();
    }

    @Test
    public void onlyFalseShutsSpeechDown() {
        assertEquals(true, shutDown(MainActivity.class, "false"));
        assertEquals(false, shutDown(MainActivity.class, "true"));
        assertEquals(true, shutDown(Onetwo.class, "false"));
        // A null extra does not count as "false", so speech stays on.
        assertEquals(false, shutDown(Onetwo.class, null));
    }

    @Test
    public void leavingACountingScreenShutsSpeechDown() {
        for (Class<? extends Activity> screen : new Class[] {MainActivity.class, Onetwo.class}) {
            // Destroying the screen shuts its engine down, even with "true".
            Robolectric.buildActivity(screen, new Intent().putExtra("mute", "true")).setup().destroy();
            assertEquals(true, shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).isShutdown());
        }
    }
}
