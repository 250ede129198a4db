/*
 * Drives Onetwo through clicks, lifecycle steps and a simulated clock. The screen shows 1 to 10 as
 * a digit, a word and a picture, and speaks each number. It moves on by itself every 3 s, stops at
 * ten and offers reset. It can be paused with play/pause, moved on by hand with Next, and left
 * with back, which returns to Start.
 */
package com.example.sys.CountWithFingers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.time.Duration;

/** Counting pictures, by itself, paused, by hand, and back to Start. */
@RunWith(RobolectricTestRunner.class)
public class OnetwoTest {

    /**
     * The controller is kept so the pause test can stop and restart the same activity.
     */
    private ActivityController<Onetwo> controller;
    private Onetwo activity;

    @Before
    public void openAsStartDoes() {
        // "true" keeps speech on, so spoken() has text to read.
        controller = Robolectric.buildActivity(Onetwo.class, new Intent().putExtra("mute", "true")).setup();
        activity = controller.get();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    /** Each step of the count comes 3 s after the last one ran; a frame adds a few ms to it. */
    private void wait(int steps) {
        for (int k = 0; k < steps; k++) {
            // idleFor moves the main looper's clock forward and runs the tasks that come due, so
            // no real time passes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        }
    }

    private TextView view(int id) {
        return (TextView) activity.findViewById(id);
    }

    private String spoken() {
        return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText();
    }

    @Test
    public void countsEveryThreeSecondsAndStopsAtTen() {
        // State straight after setup, before any step: digit 1, the word One in red, and the first
        // picture.
        assertEquals("1", view(R.id.btnnumbr).getText().toString());
        assertEquals("One", view(R.id.txtnumber).getText().toString());
        assertEquals(Color.RED, view(R.id.txtnumber).getCurrentTextColor());
        assertEquals(R.drawable.pencl, shadowOf(activity.findViewById(R.id.imagenumber).getBackground()).getCreatedFromResId());

        wait(1);
        assertEquals("2", view(R.id.btnnumbr).getText().toString());
        assertEquals("Two", spoken());
        // Eight more steps from Two reach Ten.
        wait(8);
        assertEquals("Ten", spoken());
        assertEquals(View.INVISIBLE, view(R.id.playpause).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnreset).getVisibility());
        // A further step leaves Ten in place, so the count stops at ten and does not wrap.
        wait(1);
        assertEquals("Ten", view(R.id.txtnumber).getText().toString());

        click(R.id.btnreset);
        // Reset speaks One at once and starts the steps again, so one wait gives Two.
        assertEquals("One", spoken());
        assertEquals(View.VISIBLE, view(R.id.playpause).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.btnreset).getVisibility());
        wait(1);
        assertEquals("Two", view(R.id.txtnumber).getText().toString());
    }

    @Test
    public void pauseAndLeavingStopTheCountAndPlayResumes() {
        // The first click pauses and the button's icon turns to play.
        click(R.id.playpause);
        wait(1);
        assertEquals("One", view(R.id.txtnumber).getText().toString());
        assertEquals(R.drawable.play, shadowOf(view(R.id.playpause).getBackground()).getCreatedFromResId());

        click(R.id.playpause);
        assertEquals(R.drawable.pause, shadowOf(view(R.id.playpause).getBackground()).getCreatedFromResId());
        wait(1);
        assertEquals("Two", view(R.id.txtnumber).getText().toString());

        // While the screen is stopped no step runs. After restart the count stays paused until
        // play is clicked, and then it goes on from Two.
        controller.pause().stop();
        wait(1);
        assertEquals("Two", view(R.id.txtnumber).getText().toString());

        controller.restart().start().resume();
        click(R.id.playpause);
        wait(1);
        assertEquals("Three", view(R.id.txtnumber).getText().toString());
    }

    @Test
    public void nextAdvancesByHandAndWrapsFromTen() {
        // Next moves one number per click without waiting: 1 to 2, eight more to 10, then back to
        // One.
        click(R.id.Next);
        assertEquals("Two", view(R.id.txtnumber).getText().toString());
        for (int k = 0; k < 8; k++) {
            click(R.id.Next);
        }
        assertEquals("10", view(R.id.btnnumbr).getText().toString());
        click(R.id.Next);
        assertEquals("One", view(R.id.txtnumber).getText().toString());
        // The digit is red again after the wrap, as on first opening.
        assertEquals(Color.RED, view(R.id.btnnumbr).getCurrentTextColor());
    }

    @Test
    public void backOpensStartWithTheMuteSetting() {
        activity.onBackPressed();

        Intent start = shadowOf(activity).getNextStartedActivity();
        assertEquals(Start.class.getName(), start.getComponent().getClassName());
        assertEquals("true", start.getStringExtra("mute"));
        assertTrue(activity.isFinishing());
    }
}
