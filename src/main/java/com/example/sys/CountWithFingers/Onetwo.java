/*
 * Runs a counting lesson that shows an image, a digit and a word for one to ten and speaks the
 * word aloud. Each step is a delayed runnable on the shared handler. Play posts it, and when it
 * runs it advances Current_Index through Forimages_text and speaks through Voiceabc. Voiceabc then
 * calls Soundonoff again, which posts the next Play, so the count keeps itself going every three
 * seconds. The play/pause toggle, onStop and onBackPressed stop it by removing the handler's
 * pending messages. On reaching "Ten", Soundonoff cancels the next step and swaps the toggle for a
 * reset button that wraps back to "One" and restarts.
 */
package com.example.sys.CountWithFingers;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Locale;

public class Onetwo extends AppCompatActivity {

    TextView wordnumber,next;
    AdView adView;
    /**
     * Index into the parallel arrays below. Only Forimages_text changes it, and its modulo keeps
     * it in 0..9.
     */
    private int Current_Index = 0;
    ImageView image;
    String onoff,Screen;
    ToggleButton playpause;
    ImageButton rst;
    TextToSpeech sound;

    /**
     * images, digit and color each hold ten entries and are read at the same index, so adding a
     * number means extending them and numberword together.
     */
    int[] images = {
            R.drawable.pencl,
            R.drawable.pen,
            R.drawable.flwrs,
            R.drawable.books,
            R.drawable.star,
            R.drawable.keys,
            R.drawable.balloons,
            R.drawable.bottles,
            R.drawable.bags,
            R.drawable.cups,
    };
    String[] digit = {"1","2","3","4","5","6","7","8","9","10",};
    String[] numberword = {"One","Two","Three","Four","Five","Six","Seven","Eight","Nine","Ten","Eleven",};
    int[] color = {Color.RED,Color.BLACK,Color.MAGENTA,Color.BLUE,Color.BLUE,Color.parseColor("#008080"),Color.parseColor("#F6A600"),
            Color.BLUE,Color.parseColor("#DB7093"),Color.parseColor("#A52A2A")};

    Button number;
    Handler handler = new Handler();

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onetwo);

        //loading ads
        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        //Text To Voice
        sound = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // Once the engine is ready it speaks whatever the word view currently shows. Any
                // status other than ERROR counts as ready.
                if (status != TextToSpeech.ERROR) {
                    sound.setLanguage(Locale.CANADA);
                    sound.speak(wordnumber.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });

        //Mute check
        Intent iin = getIntent();
        Bundle b = iin.getExtras();

        if (b != null) {
            onoff = (String) b.get("mute");
            // Putting the literal first also copes with a missing "mute" value. The value "false"
            // shuts the engine down right after creating it. onoff is kept so it can be passed
            // back to Start.
            if ("false".equals(onoff)) {
                sound.shutdown();
            }
        }


        image = (ImageView) findViewById(R.id.imagenumber);
        number = (Button) findViewById(R.id.btnnumbr);
        wordnumber = (TextView) findViewById(R.id.txtnumber);
        next = (TextView)findViewById(R.id.Next);
        rst = (ImageButton) findViewById(R.id.btnreset);

        // Sets up the toggle and queues the first step three seconds out.
        new Soundonoff().invoke();

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new Forimages_text().invoke();
            }
        });

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Posted runnables carry what 0, so this cancels the pending step and stops the automatic
        // counting. The toggle is left checked (paused), so one tap on play resumes.
        handler.removeMessages(0);
        playpause.setBackgroundResource(R.drawable.play);
        playpause.setChecked(true);
    }

    @Override
    protected void onDestroy() {
        // Releases the speech engine's service connection; after a mute shutdown this does nothing.
        sound.shutdown();
        super.onDestroy();
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
        } else {
            // Back returns to Start carrying the mute value, and it cancels the pending step so
            // that no count fires after leaving.
            Intent i = new Intent(Onetwo.this, Start.class);
            i.putExtra("mute",onoff);
            handler.removeMessages(0);
            startActivity(i);
            finishAffinity();
        }

    }
    private boolean doubleBackToExitPressedOnce=false;

    private class Forimages_text {
        public void invoke() {
            // Increment, then wrap: from index 9 (Ten), 10 % 10 gives 0, so the next step shows
            // One again.
            Current_Index++;
            Current_Index = Current_Index % images.length;
            image.setBackgroundResource(images[Current_Index]);
            number.setText(digit[Current_Index]);
            wordnumber.setText(numberword[Current_Index]);
            number.setTextColor(color[Current_Index]);
            wordnumber.setTextColor(color[Current_Index]);
        }
    }

    private class Voiceabc {
        public void invoke() {
            // Re-running Soundonoff here is what posts the following step and checks for Ten. It
            // runs after Forimages_text has already updated the word.
            new Soundonoff().invoke();
            String toSpeak = (String) wordnumber.getText();
            sound.speak(toSpeak, TextToSpeech.QUEUE_FLUSH, null);
        }
    }

    private class Soundonoff {
        public void invoke() {
            // Each call re-fetches the toggle and replaces its listener, so the toggle keeps a
            // single listener, but every call posts another Play.
            playpause = (ToggleButton) findViewById(R.id.playpause);
            playpause.setBackgroundResource(R.drawable.pause);
            playpause.setText(null);
            playpause.setTextOn(null);
            playpause.setTextOff(null);

            playpause.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        playpause.setBackgroundResource(R.drawable.play);
                        handler.removeMessages(0);
                    } else {
                        playpause.setBackgroundResource(R.drawable.pause);
                        new Play().invoke();
                    }
                }
            });

            new Play().invoke();

            // Reached when the word just shown is Ten. The Play posted above is removed so
            // counting stops, and the toggle is hidden behind the reset button.
            if (wordnumber.getText().equals("Ten")) {
                handler.removeMessages(0);
                playpause.setVisibility(View.INVISIBLE);
                rst.setVisibility(View.VISIBLE);
                rst.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // After a stop at "Ten" the toggle is checked. Unchecking it shows pause and
                        // queues a step, which is dropped so that only the one queued below runs.
                        playpause.setChecked(false);
                        handler.removeMessages(0);
                        new Forimages_text().invoke();
                        sound.speak(wordnumber.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
                        new Play().invoke();
                        playpause.setVisibility(View.VISIBLE);
                        rst.setVisibility(View.INVISIBLE);
                    }
                });
            }

        }

        private class Play {
            public void invoke() {
                // The 3000 ms delay sets the pace between numbers. The runnable advances and
                // speaks, and through Voiceabc it schedules the next one.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        new Forimages_text().invoke();
                        new Voiceabc().invoke();
                    }
                }, 3000);
            }
        }
    }
}
