/*
 * Drives MainActivity through real clicks. Twenty numbers are split into four pages of five button
 * labels. A tap writes the number in words, speaks it and shows finger pictures in that button's
 * column of four images. The helpers read labels, the word and image visibility straight from the
 * views, and assertColumn compares each visible image by the drawable resource its background was
 * made from.
 */
package com.example.sys.CountWithFingers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;

/** Counting with fingers, page by page. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Position k here matches row k of COLUMNS: tapping the k-th button fills column k.
     */
    private static final int[] BUTTONS = {R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5};
    /**
     * Each row lists the four image slots of one column, top to bottom.
     */
    private static final int[][] COLUMNS = {
            {R.id.imgg1, R.id.imgg11, R.id.imgg111, R.id.imgg1111},
            {R.id.imgg2, R.id.imgg22, R.id.imgg222, R.id.imgg2222},
            {R.id.imgg3, R.id.imgg33, R.id.imgg333, R.id.imgg3333},
            {R.id.imgg4, R.id.imgg44, R.id.imgg444, R.id.imgg4444},
            {R.id.imgg5, R.id.imgg55, R.id.imgg555, R.id.imgg5555}};

    private MainActivity activity;

    @Before
    public void openAsStartDoes() {
        // The extra is present but null, as Start hands it on before its toggle is touched; speech
        // stays on, so spoken text can be checked.
        activity = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("mute", (String) null)).setup().get();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    private String labels() {
        String text = "";
        for (int id : BUTTONS) {
            // Labels are joined with single spaces and trimmed, giving for example "6 7 8 9 10".
            text += ((TextView) activity.findViewById(id)).getText() + " ";
        }
        return text.trim();
    }

    private String word() {
        return ((TextView) activity.findViewById(R.id.word)).getText().toString();
    }

    private int visible(int id) {
        return activity.findViewById(id).getVisibility();
    }

    /** The drawables shown in a column, top to bottom, 0 for a hidden image. */
    private void assertColumn(int column, int... drawables) {
        for (int k = 0; k < 4; k++) {
            ImageView image = (ImageView) activity.findViewById(COLUMNS[column][k]);
            // Hidden images count as 0, so an expected 0 means that slot must not be visible;
            // drawables needs four values, one per slot.
            int shown = image.getVisibility() == View.VISIBLE
                    ? shadowOf(image.getBackground()).getCreatedFromResId() : 0;
            assertEquals("image " + k + " of column " + column, drawables[k], shown);
        }
    }

    @Test
    public void tapWritesSpeaksAndShowsFingers() {
        // Three nexts reach the last page, 16–20, so btn1 stands for 16.
        click(R.id.btnnext);
        click(R.id.btnnext);
        click(R.id.btnnext);
        click(R.id.btn1);

        assertEquals("sixteen", word());
        assertEquals("sixteen", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
        // For 16 the one-finger picture one1 sits in the third slot, with a five below it.
        assertColumn(0, R.drawable.five, R.drawable.five, R.drawable.one1, R.drawable.five);
    }

    @Test
    public void eachPageShowsItsOwnFingerRule() {
        // Traces 2, 8, 14 and 20: a five for each full five, then the remainder (two, three,
        // four), with 20 filling all four slots with five.
        click(R.id.btn2);
        assertColumn(1, 0, R.drawable.two, 0, 0);
        click(R.id.btnnext);
        click(R.id.btn3);
        assertColumn(2, R.drawable.five, R.drawable.three, 0, 0);
        click(R.id.btnnext);
        click(R.id.btn4);
        assertColumn(3, R.drawable.five, R.drawable.five, R.drawable.four, 0);
        click(R.id.btnnext);
        click(R.id.btn5);
        assertColumn(4, R.drawable.five, R.drawable.five, R.drawable.five, R.drawable.five);
    }

    @Test
    public void pagesMoveByFiveAndClearTheScreen() {
        // Back is hidden on the first page; after four pages next hides too, so the pages run
        // 1–20.
        assertEquals(View.INVISIBLE, visible(R.id.btnback));
        click(R.id.btn1);
        click(R.id.btnnext);
        assertEquals("6 7 8 9 10", labels());
        // Changing page clears the word and the fingers of the earlier tap.
        assertEquals("", word());
        assertColumn(0, 0, 0, 0, 0);
        assertEquals(View.VISIBLE, visible(R.id.btnback));

        click(R.id.btnnext);
        click(R.id.btnnext);
        assertEquals("16 17 18 19 20", labels());
        assertEquals(View.INVISIBLE, visible(R.id.btnnext));

        click(R.id.btnback);
        assertEquals("11 12 13 14 15", labels());
        assertEquals(View.VISIBLE, visible(R.id.btnnext));
        click(R.id.btnback);
        click(R.id.btnback);
        assertEquals("1 2 3 4 5", labels());
        assertEquals(View.INVISIBLE, visible(R.id.btnback));
    }

    @Test
    public void resetReturnsToTheFirstPage() {
        // Reset is tested from the last page after a tap, so it must clear the page, the word, the
        // fingers and both arrow states.
        click(R.id.btnnext);
        click(R.id.btnnext);
        click(R.id.btnnext);
        click(R.id.btn2);
        click(R.id.btnreset);

        assertEquals("1 2 3 4 5", labels());
        assertEquals("", word());
        assertColumn(1, 0, 0, 0, 0);
        assertEquals(View.INVISIBLE, visible(R.id.btnback));
        assertEquals(View.VISIBLE, visible(R.id.btnnext));
    }
}
