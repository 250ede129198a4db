/*
 * Pins the exact strings MainActivity.ConvertDigits returns, including case and trailing spaces,
 * so any change to wording or spacing fails here.
 */
package com.example.sys.CountWithFingers;

import static com.example.sys.CountWithFingers.MainActivity.ConvertDigits;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Numbers in words, one test per branch group, spaces included. */
public class ConvertDigitsTest {

    @Test
    public void zero() {
        // Zero comes back upper case, unlike the lower-case number words.
        assertEquals("ZERO", ConvertDigits(0));
    }

    @Test
    public void negative() {
        // "minus" is joined to the word with no space.
        assertEquals("minusseven", ConvertDigits(-7));
    }

    @Test
    public void underTwenty() {
        assertEquals("thirteen", ConvertDigits(13));
    }

    @Test
    public void tens() {
        assertEquals("forty seven", ConvertDigits(47));
        assertEquals("forty", ConvertDigits(40));
    }

    @Test
    public void hundred() {
        // A round hundred keeps the space after "HUNDRED".
        assertEquals("one HUNDRED ", ConvertDigits(100));
        assertEquals("three HUNDRED forty five", ConvertDigits(345));
    }

    @Test
    public void thousand() {
        assertEquals("twelve THOUSAND three HUNDRED forty five", ConvertDigits(12345));
    }

    @Test
    public void lakh() {
        assertEquals("two LAKH fifty THOUSAND ", ConvertDigits(250000));
    }

    @Test
    public void million() {
        // 2,500,000 splits as two million plus five lakh (500,000), not as twenty-five lakh.
        assertEquals("two MILLION five LAKH ", ConvertDigits(2500000));
    }

    @Test
    public void crore() {
        // 25,000,000 is two crore (20,000,000) plus five million.
        assertEquals("two CRORE five MILLION ", ConvertDigits(25000000));
    }

    @Test
    public void billion() {
        // Passed as a long because 3,000,000,007 is above the int range; the empty middle groups
        // give no words.
        assertEquals("three BILLION seven", ConvertDigits(3000000007L));
    }
}
