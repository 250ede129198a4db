/*
 * Shows a splash screen for three seconds while a progress bar fills, then opens Start and
 * finishes. One background thread sleeps for TIMER_RUN and then launches Start. A second thread
 * advances a 200 ms counter up to TIMER_RUN and feeds it to updateProgress. A speech engine is
 * created and, once ready, speaks a string of spaces; onDestroy shuts it down.
 */
package com.example.sys.CountWithFingers;

import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.v7.app.AppCompatActivity;
import android.widget.ProgressBar;

public class Splash extends AppCompatActivity {
    protected ProgressBar mprogressbar;
    protected boolean mbActive;
    /**
     * Both threads share this value: it is the splash length in milliseconds and the denominator
     * for progress.
     */
    protected static final int TIMER_RUN = 3000;
    TextToSpeech speak;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spalsh);



        speak = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status != TextToSpeech.ERROR) {
                    String wish="   ";
                    speak.speak(wish,TextToSpeech.QUEUE_FLUSH,null);

                }
            }
        });

        mprogressbar = (ProgressBar) findViewById(R.id.progressBar);

        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    sleep(TIMER_RUN);
                    Intent i = new Intent(Splash.this, Start.class);
                    startActivity(i);
                    finish();
                } catch (InterruptedException e) {
                }
            }
        };

        thread.start();



        Thread thread1 = new Thread() {
            @Override
            public void run() {
                int wait = 0;
                mbActive = true;

                try{
                    // The loop ends once wait reaches TIMER_RUN, which takes 15 steps of 200 ms to
                    // reach 3000.
                    while(mbActive && wait < TIMER_RUN){
                        sleep(200);
                        if(mbActive){
                            wait += 200;
                            updateProgress(wait);
                        }
                    }
                }catch(InterruptedException e){

                }
            }
        };

        thread1.start();

    }


    @Override
    protected void onDestroy() {
        // Releases the speech engine's service connection.
        speak.shutdown();
        super.onDestroy();
    }

    public void updateProgress(final int timePassed){
        if(null != mprogressbar){
            // Multiplying before dividing keeps small times from truncating to zero. With a max of
            // 100, 200 ms gives 20000 / 3000 = 6, whereas dividing 200 / 3000 first would give 0.
            final int progress = mprogressbar.getMax() * timePassed / TIMER_RUN;
            mprogressbar.setProgress(progress);
        }

    }
}
