/*
 * Shows a radio group of converter kinds and opens the chosen converter screen as soon as a button
 * is checked, finishing itself so that the converter replaces it. back opens MainActivity and
 * leaves this screen running beneath it, while the device back key closes it.
 */
package com.beltevex.polycalc;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;

public class UnitConverter extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.unit_converter);

        units = findViewById(R.id.unit);
        length = findViewById(R.id.length);
        time = findViewById(R.id.time);
        cap = findViewById(R.id.cap);
        temperature = findViewById(R.id.temperature);
        weight = findViewById(R.id.weight);

        // The listener fires on a change of the checked button, so a button that is already
        // checked when this screen appears does not trigger it.
        units.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group,int checkedId) {

                switch(checkedId){

                    // Each case starts its screen and then finishes this one; the converters' back
                    // methods start UnitConverter again, so a fresh instance with a fresh radio
                    // group is created each time.
                    case R.id.weight:
                        Intent i = new Intent(getApplicationContext(), Weight.class );
                        startActivity(i);
                        finish();
                        break;
                    case R.id.length:
                        i = new Intent(getApplicationContext(), Length.class );
                        startActivity(i);
                        finish();
                        break;
                    case R.id.cap:
                        i = new Intent(getApplicationContext(), Capacity.class );
                        startActivity(i);
                        finish();
                        break;
                    case R.id.time:
                        i = new Intent(getApplicationContext(), Time.class );
                        startActivity(i);
                        finish();
                        break;
                    case R.id.temperature:
                        i = new Intent(getApplicationContext(), Temperature.class );
                        startActivity(i);
                        finish();
                        break;
                }

            }
        });


    }
    /**
     * Set in onCreate before the listener can run; calling back or the listener earlier is not
     * possible because both depend on the inflated layout.
     */
    RadioGroup units;
    RadioButton length;
    RadioButton time;
    RadioButton cap;
    RadioButton temperature;
    RadioButton weight;

    public void back(View view) {

        // Unlike the converters' back methods, this does not call finish, so this screen stays on
        // the back stack under MainActivity.
        Intent i = new Intent(getApplicationContext(), MainActivity.class );
        startActivity(i);


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Finishes this screen on back; the event is still passed to super, whose result is
        // returned.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }

        return super.onKeyDown(keyCode, event);
    }
}
