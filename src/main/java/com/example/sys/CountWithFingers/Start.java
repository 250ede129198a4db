/*
 * Reads the "mute" extra once in onCreate, shows it on the sound toggle and keeps it in the field
 * onoff. The toggle listener overwrites onoff, and each launch button copies onoff into the Intent
 * for the counting screen it opens. The setting moves between screens only as this string extra,
 * so a missing extra leaves onoff null, and null is handed on unchanged until the toggle is
 * touched.
 */
package com.example.sys.CountWithFingers;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

/**
 * Start screen: opens finger counting or picture counting and hands on the "mute" setting, which
 * the counting screens read as "false" for speech off.
 */
public class Start extends AppCompatActivity {

    Button fingers,pictures;
    ToggleButton sound;
    String onoff;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        //Mute check: a value handed back by a counting screen is kept
        Intent iin = getIntent();
        Bundle b = iin.getExtras();
        // Without extras onoff stays null; the toggle then shows sound on, since only the exact
        // string "false" unchecks it.
        if (b != null) {
            onoff = (String) b.get("mute");
        }

        fingers = (Button) findViewById(R.id.btnfingers);
        pictures = (Button) findViewById(R.id.btnpictures);
        sound = (ToggleButton) findViewById(R.id.sound);

        // Checked means sound on.
        sound.setChecked(!"false".equals(onoff));
        // Registered after setChecked, so the initial state fires nothing and onoff keeps the
        // value read, possibly null, until the user toggles.
        sound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onoff = isChecked ? "true" : "false";
            }
        });

        fingers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Start.this, MainActivity.class);
                // onoff is read at click time, so the latest toggle state is what the next screen
                // gets.
                i.putExtra("mute", onoff);
                startActivity(i);
            }
        });

        pictures.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Start.this, Onetwo.class);
                i.putExtra("mute", onoff);
                startActivity(i);
            }
        });
    }
}
