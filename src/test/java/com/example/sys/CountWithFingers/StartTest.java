/*
 * Opens Start with or without a mute extra and clicks its buttons. It then checks which screen
 * each click launches and the "mute" value that goes with it.
 */
package com.example.sys.CountWithFingers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Start opens both counting screens and hands the mute setting on. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * getNextStartedActivity takes the recorded intent off the list, so each call sees the launch
     * from this click.
     */
    private Intent click(Start start, int id) {
        start.findViewById(id).performClick();
        return shadowOf(start).getNextStartedActivity();
    }

    @Test
    public void givenMuteIsHandedOnToBothCountingScreens() {
        // "false" is handed on unchanged to both screens and leaves the toggle unchecked.
        Start start = Robolectric.buildActivity(Start.class, new Intent().putExtra("mute", "false")).setup().get();

        Intent fingers = click(start, R.id.btnfingers);
        assertEquals(MainActivity.class.getName(), fingers.getComponent().getClassName());
        assertEquals("false", fingers.getStringExtra("mute"));
        Intent pictures = click(start, R.id.btnpictures);
        assertEquals(Onetwo.class.getName(), pictures.getComponent().getClassName());
        assertEquals("false", pictures.getStringExtra("mute"));
    }

    @Test
    public void turningSoundOffHandsOnFalse() {
        // With no extra the toggle starts checked, so one click unchecks it and the listener
        // stores "false".
        Start start = Robolectric.buildActivity(Start.class).setup().get();

        start.findViewById(R.id.sound).performClick();
        assertEquals("false", click(start, R.id.btnfingers).getStringExtra("mute"));
    }
}
