/*
 * Teaches counting from 1 to 20 with five number buttons, a word label and four finger-image slots
 * under each button. OnClick runs once from onCreate after the layout is set. It looks up every
 * view into static fields and attaches the handlers. A number tap parses its button's label,
 * writes the value as words through ConvertDigits, speaks it and shows fingers. Next, back and
 * reset move pageOffset in steps of five and then call InvisibleNext, which relabels the buttons
 * from pageOffset and hides all fingers. The speech engine is created at start, is shut down at
 * once when the launching intent asks for it, and is shut down again on destroy.
 */
package com.example.sys.CountWithFingers;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Locale;

/**
 * The handlers read and change pageOffset; the other fields hold view references, the speech
 * engine and its settings.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * These are static and set in OnClick, so each new instance of this activity overwrites them,
     * and the click handlers read whatever they hold at click time.
     */
    public static ImageButton nxt,back,rst;
    public static TextView lbl,lbl1, lbl2,lbl3, lbl4,lbl5;
    public static Button B1, B2,B3, B4,B5,B6, B7,B8, B9,B10;
    /**
     * Column N (N = 1 to 5) has the slots imgN, imgNN, imgNNN and imgNNNN and serves button BN. In
     * columns 1 to 4, the first page shows only slot 2, holding the digit image. At 6, 11 and 16
     * the five image goes in slot 1; slots 1 and 2; and slots 1, 2 and 4, while the digit image
     * sits in slot 2, 3 and 3.
     */
    public static ImageView img1,img11,img111,img1111,img2,img22,img222,img2222,img3,img33,img333,img3333,img4,img44,img444,img4444,img5,img55,img555,img5555;
    /**
     * The buttons show pageOffset + 1 to pageOffset + 5, and next and back keep it at 0, 5, 10 or
     * 15, so the counted range is 1 to 20.
     */
    public int pageOffset = 0;
    private boolean doubleBackToExitPressedOnce = false;
    AdView adView;
    Handler handler = new Handler();
    TextToSpeech textToSpeech;
    /**
     * Passed to setSpeechRate only after the engine reports a good start. A rate of 1.0 is the
     * engine's normal speed, so 0.7 speaks more slowly.
     */
    float speechRate=0.7f;
    /**
     * Holds the "mute" extra from the launching intent; only the exact string "false" turns speech
     * off.
     */
    String onoff;
    String Screen;


    /**
     * Order matters here. setContentView must come before OnClick, which finds views by id.
     * back.setEnabled(false) must follow OnClick, because back is only assigned there. On first
     * show pageOffset is 0, so back starts disabled.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Requests an ad with no extra options for the banner view in the layout.
        adView = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        OnClick();
        back.setEnabled(false);
        // The engine starts asynchronously, so language and rate are set later, in onInit, not
        // right after construction.
        textToSpeech=new TextToSpeech(getApplicationContext(),new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // On a failed start, language and rate are left unset.
                if (status!=TextToSpeech.ERROR){
                    // Canadian English voice for the English number words that ConvertDigits
                    // produces.
                    textToSpeech.setLanguage(Locale.CANADA);
                    textToSpeech.setSpeechRate(speechRate);
                }
            }
        });
        // With no extras at all (b is null), speech stays on.
        Intent iin= getIntent();
        Bundle b = iin.getExtras();
        if(b!=null)
        {
            // Bundle.get returns null when the key is absent, and "false".equals(null) is false,
            // so a missing or different value keeps speech on.
            onoff =(String) b.get("mute");
            if ("false".equals(onoff)) {
                // After this shutdown, the speak calls in the click handlers produce no sound,
                // while the word label still updates.
                textToSpeech.shutdown();
            }
        }


    }

    @Override
    protected void onDestroy() {
        // Releases the speech engine's service connection; after a mute shutdown this does nothing.
        textToSpeech.shutdown();
        super.onDestroy();
    }
    /**
     * With pageOffset = 10 the buttons read 11 to 15. The click handlers parse these labels back
     * into numbers, so the text must stay a bare integer.
     */
    private void updateButtonLabels() {
        B1.setText((pageOffset + 1) + "");
        B2.setText((pageOffset + 2) + "");
        B3.setText((pageOffset + 3) + "");
        B4.setText((pageOffset + 4) + "");
        B5.setText((pageOffset + 5) + "");
    }

    /**
     * Spells a number using mixed scale words. It peels off billions, crores (ten million),
     * millions, lakhs (hundred thousand), thousands and hundreds in that order, recursing on each
     * quotient and keeping the remainder, then spells the last 0 to 99. Scale words come out upper
     * case with a trailing space; the small words are lower case. Example: 1234567 has no billion
     * or crore. It gives "one MILLION " and leaves 234567, then "two LAKH " and leaves 34567, then
     * "thirty four THOUSAND " and leaves 567, then "five HUNDRED ", then "sixty seven".
     */
    public static String ConvertDigits(long number) {
        String words = "";

        // Zero is caught here because every later step needs a positive part, so it would add no
        // words.
        if (number == 0)
            return "ZERO";
        // A negative value is spelled from its absolute value, with "minus" put directly in front
        // and no space between.
        if (number < 0)
            return "minus" + ConvertDigits(Math.abs(number));
        if ((number / 1000000000) > 0) {
            words += ConvertDigits(number / 1000000000) + " BILLION ";
            number %= 1000000000;
        }
        // This runs after billions are removed, so the remainder is below 1,000,000,000 and the
        // crore count is at most 99. In the same way, the million count that follows is at most 9,
        // and so is the lakh count.
        if ((number / 10000000) > 0) {
            words += ConvertDigits(number / 10000000) + " CRORE ";
            number %= 10000000;
        }
        if ((number / 1000000) > 0) {
            words += ConvertDigits(number / 1000000) + " MILLION ";
            number %= 1000000;
        }
        if (number / 100000 > 0) {
            words += ConvertDigits(number / 100000) + " LAKH ";
            number %= 100000;
        }
        // After lakhs the remainder is below 100000, so the thousand count is 1 to 99, and the
        // recursive call spells it through the tail branch alone.
        if ((number / 1000) > 0) {
            words += ConvertDigits(number / 1000) + " THOUSAND ";
            number %= 1000;

        }
        if ((number / 100) > 0) {
            words += ConvertDigits(number / 100) + " HUNDRED ";
            number %= 100;
        }
        // Handles the final 1 to 99. Index 0 of both arrays is filler, so each value maps straight
        // to its word by index.
        if (number > 0) {
            String[] units = {"zero","one", "two", "three", "four", "five", "six", "seven",
                    "eight", "nine", "ten", "eleven", "twelve", "thirteen", "fourteen", "fifteen",
                    "sixteen", "seventeen", "eighteen", "nineteen"};
            String[] tens = {"zero","ten", "twenty", "thirty", "forty", "fifty", "sixty", "seventy", "eighty", "ninety"};
            // Below 20, the units array gives the word directly, so 15 gives fifteen. Otherwise
            // the tens word comes first, followed by the ones word: 47 gives "forty seven", while
            // 40 stops at "forty" because its ones digit is 0.
            if (number < 20)
                words += units[(int) number];
            else {
                words += tens[(int) (number / 10)];
                if ((number % 10) > 0)
                    words += " " + units[(int) (number % 10)];
            }

        }
        return words;
    }





    /**
     * Finds every view into the static fields and registers one listener for each number button,
     * plus next, back and reset. It must run after setContentView and only once per activity,
     * since each call replaces the view references and listeners.
     */
    public void OnClick() {

        nxt = (ImageButton) findViewById(R.id.btnnext);
        back = (ImageButton) findViewById(R.id.btnback);
        rst = (ImageButton) findViewById(R.id.btnreset);

        // Shared word label: number taps write the spelled number here, and page changes clear it.
        lbl=(TextView)findViewById(R.id.word);


        // Assign number buttons and finger images
        B1 = (Button) findViewById(R.id.btn1);
        B2 = (Button) findViewById(R.id.btn2);
        B3 = (Button) findViewById(R.id.btn3);
        B4 = (Button) findViewById(R.id.btn4);
        B5 = (Button) findViewById(R.id.btn5);

        // Column 1 belongs to button B1; the four columns below follow the same four-slot pattern.
        img1 = (ImageView) findViewById(R.id.imgg1);
        img11 = (ImageView) findViewById(R.id.imgg11);
        img111 = (ImageView) findViewById(R.id.imgg111);
        img1111 = (ImageView) findViewById(R.id.imgg1111);

        img2 = (ImageView) findViewById(R.id.imgg2);
        img22 =(ImageView) findViewById(R.id.imgg22);
        img222= (ImageView) findViewById(R.id.imgg222);
        img2222=(ImageView) findViewById(R.id.imgg2222);

        img3 = (ImageView) findViewById(R.id.imgg3);
        img33 =(ImageView) findViewById(R.id.imgg33);
        img333= (ImageView) findViewById(R.id.imgg333);
        img3333=(ImageView) findViewById(R.id.imgg3333);

        img4 = (ImageView) findViewById(R.id.imgg4);
        img44 =(ImageView) findViewById(R.id.imgg44);
        img444= (ImageView) findViewById(R.id.imgg444);
        img4444=(ImageView) findViewById(R.id.imgg4444);

        img5 = (ImageView) findViewById(R.id.imgg5);
        img55 =(ImageView) findViewById(R.id.imgg55);
        img555= (ImageView) findViewById(R.id.imgg555);
        img5555=(ImageView) findViewById(R.id.imgg5555);



        // B1 always shows pageOffset + 1, so with pageOffset at 0, 5, 10 or 15, only 1, 6, 11 or
        // 16 reach this code, and the else branch covers 1. Each branch sets all four slots of
        // column 1, so a new tap fully replaces what the previous tap showed.
        B1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count is parsed back from the button text, so the label is the source of the
                // number; ConvertDigits then turns 6 into "six".
                long lng = Integer.valueOf(B1.getText().toString());
                lbl.setText((ConvertDigits(lng)));
                // Speaks the text just written to the label, so speech and label always match.
                String savedText  = lbl.getText().toString();
                // A new tap cuts off any word still being spoken.
                textToSpeech.speak(savedText,TextToSpeech.QUEUE_FLUSH,null);
                // Fades the tapped button from fully opaque to transparent over 300 ms. fillAfter
                // is left unset, so the button returns to full opacity when the animation ends.
                Animation animation = new AlphaAnimation(1.0f, 0.0f);
                animation.setDuration(300); //You can manage the blinking time with this parameter
                animation.setInterpolator(new LinearInterpolator());
                B1.startAnimation(animation);

                // 16 is three fives and a one: slots 1, 2 and 4 get the five image, and slot 3
                // gets the one image.
                if(Integer.valueOf(B1.getText().toString())==16 ) {
                    img1.setVisibility(View.VISIBLE);
                    img1.setBackgroundResource(R.drawable.five);
                    img11.setVisibility(View.VISIBLE);
                    img11.setBackgroundResource(R.drawable.five);
                    img111.setVisibility(View.VISIBLE);
                    img111.setBackgroundResource(R.drawable.one1);
                    img1111.setVisibility(View.VISIBLE);
                    img1111.setBackgroundResource(R.drawable.five);

                }
                else if(Integer.valueOf(B1.getText().toString())==11 ) {
                    // 11 is two five images followed by the one image in slot 3.
                    img1.setVisibility(View.VISIBLE);
                    img1.setBackgroundResource(R.drawable.five);
                    img11.setVisibility(View.VISIBLE);
                    img11.setBackgroundResource(R.drawable.five);
                    img111.setVisibility(View.VISIBLE);
                    img111.setBackgroundResource(R.drawable.one1);
                    img1111.setVisibility(View.INVISIBLE);
                }
                else if(Integer.valueOf(B1.getText().toString())==6 ) {
                    // 6 is one five image followed by the one image. On the first page, the else
                    // branch instead shows the one image alone in slot 2, with slot 1 hidden.
                    img1.setVisibility(View.VISIBLE);
                    img1.setBackgroundResource(R.drawable.five);
                    img11.setVisibility(View.VISIBLE);
                    img11.setBackgroundResource(R.drawable.one1);
                    img111.setVisibility(View.INVISIBLE);
                    img1111.setVisibility(View.INVISIBLE);
                }
                else {
                    // Slot 2 still holds the five image if 11 or 16 was tapped on an earlier page,
                    // and InvisibleNext only hides slots. Its image is therefore set back to one1
                    // before it is shown.
                    img1.setVisibility(View.INVISIBLE);
                    img11.setBackgroundResource(R.drawable.one1);
                    img11.setVisibility(View.VISIBLE);
                    img111.setVisibility(View.INVISIBLE);
                    img1111.setVisibility(View.INVISIBLE);
                }
            }
        });

        // Same scheme as B1, for column 2 with the two image. B2 shows pageOffset + 2, so only 2,
        // 7, 12 or 17 arrive here.
        B2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long lng = Integer.valueOf(B2.getText().toString());
                lbl.setText((ConvertDigits(lng)));
                String savedText  = lbl.getText().toString();
                textToSpeech.speak(savedText,TextToSpeech.QUEUE_FLUSH,null);
                Animation animation = new AlphaAnimation(1.0f, 0.0f);
                animation.setDuration(300); //You can manage the blinking time with this parameter
                animation.setInterpolator(new LinearInterpolator());
                B2.startAnimation(animation);

                // 17 is five, five, two and five, with the two image in slot 3.
                if(Integer.valueOf(B2.getText().toString())==17 ) {
                    img2.setVisibility(View.VISIBLE);
                    img2.setBackgroundResource(R.drawable.five);
                    img22.setVisibility(View.VISIBLE);
                    img22.setBackgroundResource(R.drawable.five);
                    img222.setVisibility(View.VISIBLE);
                    img222.setBackgroundResource(R.drawable.two);
                    img2222.setVisibility(View.VISIBLE);
                    img2222.setBackgroundResource(R.drawable.five);
                }
                else if(Integer.valueOf(B2.getText().toString())==12 ) {
                    img2.setVisibility(View.VISIBLE);
                    img2.setBackgroundResource(R.drawable.five);
                    img22.setVisibility(View.VISIBLE);
                    img22.setBackgroundResource(R.drawable.five);
                    img222.setVisibility(View.VISIBLE);
                    img222.setBackgroundResource(R.drawable.two);
                    img2222.setVisibility(View.INVISIBLE);
                }
                else if(Integer.valueOf(B2.getText().toString())==7 ) {
                    img2.setVisibility(View.VISIBLE);
                    img2.setBackgroundResource(R.drawable.five);
                    img22.setVisibility(View.VISIBLE);
                    img22.setBackgroundResource(R.drawable.two);
                    img222.setVisibility(View.INVISIBLE);
                    img2222.setVisibility(View.INVISIBLE);
                }
                else {
                    img2.setVisibility(View.INVISIBLE);
                    // Resets slot 2 from five to two, for the same reason given in the B1
                    // handler's else branch.
                    img22.setBackgroundResource(R.drawable.two);
                    img22.setVisibility(View.VISIBLE);
                    img222.setVisibility(View.INVISIBLE);
                    img2222.setVisibility(View.INVISIBLE);
                }
            }
        });

        // Column 3, with the three image; only 3, 8, 13 or 18 arrive here.
        B3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long lng = Integer.valueOf(B3.getText().toString());
                lbl.setText((ConvertDigits(lng)));
                String savedText  = lbl.getText().toString();
                textToSpeech.speak(savedText,TextToSpeech.QUEUE_FLUSH,null);
                Animation animation = new AlphaAnimation(1.0f, 0.0f);
                animation.setDuration(300); //You can manage the blinking time with this parameter
                animation.setInterpolator(new LinearInterpolator());
                B3.startAnimation(animation);

                // 18 places the three image in slot 3 and fives in slots 1, 2 and 4.
                if(Integer.valueOf(B3.getText().toString())==18 ) {
                    img3.setVisibility(View.VISIBLE);
                    img3.setBackgroundResource(R.drawable.five);
                    img33.setVisibility(View.VISIBLE);
                    img33.setBackgroundResource(R.drawable.five);
                    img333.setVisibility(View.VISIBLE);
                    img333.setBackgroundResource(R.drawable.three);
                    img3333.setVisibility(View.VISIBLE);
                    img3333.setBackgroundResource(R.drawable.five);
                }
                else if(Integer.valueOf(B3.getText().toString())==13 ) {
                    img3.setVisibility(View.VISIBLE);
                    img3.setBackgroundResource(R.drawable.five);
                    img33.setVisibility(View.VISIBLE);
                    img33.setBackgroundResource(R.drawable.five);
                    img333.setVisibility(View.VISIBLE);
                    img333.setBackgroundResource(R.drawable.three);
                    img3333.setVisibility(View.INVISIBLE);
                }
                else if(Integer.valueOf(B3.getText().toString())==8 ) {
                    img3.setVisibility(View.VISIBLE);
                    img3.setBackgroundResource(R.drawable.five);
                    img33.setVisibility(View.VISIBLE);
                    img33.setBackgroundResource(R.drawable.three);
                    img333.setVisibility(View.INVISIBLE);
                    img3333.setVisibility(View.INVISIBLE);
                }
                else {
                    img3.setVisibility(View.INVISIBLE);
                    // Slot 2 may still show five from 13 or 18 on another page, so it is reset to
                    // the three image.
                    img33.setBackgroundResource(R.drawable.three);
                    img33.setVisibility(View.VISIBLE);
                    img333.setVisibility(View.INVISIBLE);
                    img3333.setVisibility(View.INVISIBLE);
                }
            }
        });

        // Column 4, with the four image; only 4, 9, 14 or 19 arrive here.
        B4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long lng = Integer.valueOf(B4.getText().toString());
                lbl.setText((ConvertDigits(lng)));
                String savedText  = lbl.getText().toString();
                textToSpeech.speak(savedText,TextToSpeech.QUEUE_FLUSH,null);
                Animation animation = new AlphaAnimation(1.0f, 0.0f);
                animation.setDuration(300); //You can manage the blinking time with this parameter
                animation.setInterpolator(new LinearInterpolator());
                B4.startAnimation(animation);

                // 19 places the four image in slot 3 and fives in slots 1, 2 and 4.
                if(Integer.valueOf(B4.getText().toString())==19 ) {
                    img4.setVisibility(View.VISIBLE);
                    img4.setBackgroundResource(R.drawable.five);
                    img44.setVisibility(View.VISIBLE);
                    img44.setBackgroundResource(R.drawable.five);
                    img444.setVisibility(View.VISIBLE);
                    img444.setBackgroundResource(R.drawable.four);
                    img4444.setVisibility(View.VISIBLE);
                    img4444.setBackgroundResource(R.drawable.five);
                }
                else if(Integer.valueOf(B4.getText().toString())==14 ) {
                    img4.setVisibility(View.VISIBLE);
                    img4.setBackgroundResource(R.drawable.five);
                    img44.setVisibility(View.VISIBLE);
                    img44.setBackgroundResource(R.drawable.five);
                    img444.setVisibility(View.VISIBLE);
                    img444.setBackgroundResource(R.drawable.four);
                    img4444.setVisibility(View.INVISIBLE);
                }
                else if(Integer.valueOf(B4.getText().toString())==9 ) {
                    img4.setVisibility(View.VISIBLE);
                    img4.setBackgroundResource(R.drawable.five);
                    img44.setVisibility(View.VISIBLE);
                    img44.setBackgroundResource(R.drawable.four);
                    img444.setVisibility(View.INVISIBLE);
                    img4444.setVisibility(View.INVISIBLE);
                }
                else {
                    img4.setVisibility(View.INVISIBLE);
                    // Slot 2 may still show five from 14 or 19, so it is reset to the four image
                    // before it appears.
                    img44.setBackgroundResource(R.drawable.four);
                    img44.setVisibility(View.VISIBLE);
                    img444.setVisibility(View.INVISIBLE);
                    img4444.setVisibility(View.INVISIBLE);
                }
            }
        });

        // Column 5 needs no digit image: 5, 10, 15 and 20 are one to four five images. 20 fills
        // slots 1 to 4, 15 fills slots 1 to 3 and 10 fills slots 1 and 2, while 5 alone sits in
        // slot 2.
        B5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long lng = Integer.valueOf(B5.getText().toString());
                lbl.setText((ConvertDigits(lng)));
                String savedText  = lbl.getText().toString();
                textToSpeech.speak(savedText,TextToSpeech.QUEUE_FLUSH,null);
                Animation animation = new AlphaAnimation(1.0f, 0.0f);
                animation.setDuration(300); //You can manage the blinking time with this parameter
                animation.setInterpolator(new LinearInterpolator());
                B5.startAnimation(animation);

                if(Integer.valueOf(B5.getText().toString())==20 ) {
                    img5.setVisibility(View.VISIBLE);
                    img5.setBackgroundResource(R.drawable.five);
                    img55.setVisibility(View.VISIBLE);
                    img55.setBackgroundResource(R.drawable.five);
                    img555.setVisibility(View.VISIBLE);
                    img555.setBackgroundResource(R.drawable.five);
                    img5555.setVisibility(View.VISIBLE);
                    img5555.setBackgroundResource(R.drawable.five);
                }
                else if(Integer.valueOf(B5.getText().toString())==15 ) {
                    img5.setVisibility(View.VISIBLE);
                    img5.setBackgroundResource(R.drawable.five);
                    img55.setVisibility(View.VISIBLE);
                    img55.setBackgroundResource(R.drawable.five);
                    img555.setVisibility(View.VISIBLE);
                    img555.setBackgroundResource(R.drawable.five);
                    img5555.setVisibility(View.INVISIBLE);
                }
                else if(Integer.valueOf(B5.getText().toString())==10 ) {
                    img5.setVisibility(View.VISIBLE);
                    img5.setBackgroundResource(R.drawable.five);
                    img55.setVisibility(View.VISIBLE);
                    img55.setBackgroundResource(R.drawable.five);
                    img555.setVisibility(View.INVISIBLE);
                    img5555.setVisibility(View.INVISIBLE);
                }
                else {
                    img5.setVisibility(View.INVISIBLE);
                    img55.setBackgroundResource(R.drawable.five);
                    img55.setVisibility(View.VISIBLE);
                    img555.setVisibility(View.INVISIBLE);
                    img5555.setVisibility(View.INVISIBLE);
                }
            }
        });



        // Advances one page of five. At 15 this button is hidden and disabled, so pageOffset
        // cannot pass 15 through this handler.
        nxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation animation = new AlphaAnimation(1.0f, 0.0f);
                animation.setDuration(300); //You can manage the blinking time with this parameter
                animation.setInterpolator(new LinearInterpolator());
                nxt.startAnimation(animation);

                pageOffset += 5;
                // Any forward move leaves a page behind, so back is shown and enabled.
                back.setEnabled(true);
                back.setVisibility(View.VISIBLE);
                if(pageOffset==15){
                    nxt.setVisibility(View.INVISIBLE);
                    nxt.setEnabled(false);
                }

                // Must follow the change to pageOffset, because invoke relabels the buttons from it
                // and then clears all fingers.
                new InvisibleNext().invoke();
                lbl.setText("");

            }
        });


        // Mirror of next: pageOffset goes down by five and next is restored. At 0, back itself is
        // hidden and disabled, so pageOffset cannot drop below 0 through this handler.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation animation = new AlphaAnimation(1.0f, 0.0f);
                animation.setDuration(300); //You can manage the blinking time with this parameter
                animation.setInterpolator(new LinearInterpolator());
                back.startAnimation(animation);

                pageOffset -= 5;
                nxt.setVisibility(View.VISIBLE);
                nxt.setEnabled(true);
                nxt.setVisibility(View.VISIBLE);
                if(pageOffset==0){
                    back.setVisibility(View.INVISIBLE);
                    back.setEnabled(false);
                }

                lbl.setText("");

                // Called after pageOffset changes, so the relabelled buttons show the lower page,
                // for example 6 to 10 when going back from 11 to 15.
                new InvisibleNext().invoke();
            }
        });


        // Returns to the first page: buttons read 1 to 5, fingers and word are cleared, next is
        // restored and back is hidden.
        rst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Animation animation = new AlphaAnimation(1.0f, 0.0f);
                animation.setDuration(300); //You can manage the blinking time with this parameter
                animation.setInterpolator(new LinearInterpolator());
                rst.startAnimation(animation);

                // Set before invoke, which reads pageOffset to relabel the buttons.
                pageOffset=0;
                new InvisibleNext().invoke();
                lbl.setText("");
                back.setVisibility(View.INVISIBLE);
                nxt.setVisibility(View.VISIBLE);
                nxt.setEnabled(true);

            }
        });


    }

    /**
     * Brings the screen in line with a new pageOffset: button labels are rewritten and all twenty
     * finger images are hidden, so no fingers from the previous page remain.
     */
    private class InvisibleNext {
        /**
         * Labels change first, then every slot is hidden. Background images are left as they were,
         * which is why each handler branch sets the image of every slot it shows.
         */
        public void invoke() {
            updateButtonLabels();
            img1.setVisibility(View.INVISIBLE);
            img11.setVisibility(View.INVISIBLE);
            img111.setVisibility(View.INVISIBLE);
            img1111.setVisibility(View.INVISIBLE);

            img2.setVisibility(View.INVISIBLE);
            img22.setVisibility(View.INVISIBLE);
            img222.setVisibility(View.INVISIBLE);
            img2222.setVisibility(View.INVISIBLE);
            img3.setVisibility(View.INVISIBLE);
            img33.setVisibility(View.INVISIBLE);
            img333.setVisibility(View.INVISIBLE);
            img3333.setVisibility(View.INVISIBLE);





            img4.setVisibility(View.INVISIBLE);
            img44.setVisibility(View.INVISIBLE);
            img444.setVisibility(View.INVISIBLE);
            img4444.setVisibility(View.INVISIBLE);

            img5.setVisibility(View.INVISIBLE);
            img55.setVisibility(View.INVISIBLE);
            img555.setVisibility(View.INVISIBLE);
            img5555.setVisibility(View.INVISIBLE);
        }
    }
}
