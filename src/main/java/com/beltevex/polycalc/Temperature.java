/*
 * Converts a temperature typed into one field between Celsius, Fahrenheit and Kelvin and shows the
 * result in a second field. onCreate fills both unit spinners from one shared list of names.
 * onStart sizes the two spinners and both fields to half the screen width. calc reads the input
 * and both selections and runs one of nine formula branches, one for each ordered pair of units.
 * back reopens UnitConverter and closes this screen, while the device back key only closes it.
 */
package com.beltevex.polycalc;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class Temperature extends AppCompatActivity {

    EditText etvalue;
    /**
     * calc writes here only when the input parses, so an empty or non-numeric entry leaves the
     * previous result on screen.
     */
    TextView answer;

    /**
     * sp1 holds the unit converted from and sp2 the unit converted to; both use one adapter, so
     * they offer the same three names in the same order.
     */
    Spinner sp1;
    Spinner sp2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_temperature);

        sp1 = findViewById(R.id.splength1);
        sp2 = findViewById(R.id.splength2);
        answer = findViewById(R.id.to);
        etvalue = findViewById(R.id.from);

        // These exact String objects become the spinner items, and calc matches selections with ==
        // against equal literals; that works because equal string literals in Java are one shared
        // object, so items built any other way would match no branch.
        String[] units ={"Celcius", "Fahrenheit", "Kelvin"};
        ArrayAdapter<String> array = new ArrayAdapter<String>(this, R.layout.spinner, units );

        array.setDropDownViewResource(R.layout.spinner);
        sp1.setAdapter(array);

        sp2.setAdapter(array);


    }

    /**
     * The check below only validates the text; each branch parses it again, and BigDecimal serves
     * only to turn the number into display text.
     */
    public void calc (View v){

        if(etvalue.getText().toString().isEmpty()){
            return;
        }
        try {
            Double.parseDouble(etvalue.getText().toString());
        } catch (NumberFormatException e) {
            // Text that is no number, such as a lone "." or "-", is ignored like an empty field.
            return;
        }


        //Celcius
        //Divide to the 1
        if(sp1.getSelectedItem() == "Celcius" && sp2.getSelectedItem() == "Celcius"){
            // Dividing by 1 keeps the value and Double.toString keeps a trailing .0, so an input
            // of 5 shows 5.0.
            answer.setText("" + new BigDecimal(Double.toString(Double.parseDouble(etvalue.getText().toString()) / 1)));
            //Celsius × 9/5 + 32
        }else if(sp1.getSelectedItem() == "Celcius" && sp2.getSelectedItem() == "Fahrenheit") {
            // The pattern 0.##### rounds to at most five decimals and drops a zero fraction, so
            // 100 shows 212, not 212.0; Locale.ENGLISH fixes the separator to a dot, which the
            // BigDecimal constructor needs to read the text back.
            answer.setText("" + new BigDecimal(new DecimalFormat("0.#####", DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format((Double.parseDouble(etvalue.getText().toString()) * 9.0 / 5.0) + 32.0)));
            //Celsius to Kelvin adds 273.15
        }else if(sp1.getSelectedItem() == "Celcius" && sp2.getSelectedItem() == "Kelvin") {
            // This branch does not round, so every digit Double.toString prints for the sum is
            // shown; for example, 0 shows 273.15.
            answer.setText("" + new BigDecimal(Double.toString(Double.parseDouble(etvalue.getText().toString()) + 273.15)));
        }

        //Fahrenheit
        //Multiply by the 5 adding 160 and dividing by 9 – Fahrenheit to Celsius
        else if (sp1.getSelectedItem() == "Fahrenheit" && sp2.getSelectedItem() == "Celcius") {
            // Worked example: 100 gives (100 - 32) * 5 / 9 = 37.777..., which the five-place
            // pattern shows as 37.77778.
            answer.setText("" + new BigDecimal(new DecimalFormat("0.#####", DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format(((Double.parseDouble(etvalue.getText().toString()) - 32.0) * 5.0 / 9.0))));

            //Divide to the 1
        }else if (sp1.getSelectedItem() == "Fahrenheit" && sp2.getSelectedItem() == "Fahrenheit") {
            answer.setText("" + new BigDecimal(Double.toString(Double.parseDouble(etvalue.getText().toString()) / 1)));

            //F to Kelvin
        }else if (sp1.getSelectedItem() == "Fahrenheit" && sp2.getSelectedItem() == "Kelvin") {
            // Subtracts 32, scales by 5/9, then adds 273.15, so 32 gives 273.15 and 212 gives
            // 373.15.
            answer.setText("" + new BigDecimal(new DecimalFormat("0.#####", DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format(((Double.parseDouble(etvalue.getText().toString()) - 32.0)) * 5.0 / 9.0 + 273.15)));
            //Kelvin to Celsius
        }else if(sp1.getSelectedItem() == "Kelvin"  && sp2.getSelectedItem() == "Celcius"){
            answer.setText("" + new BigDecimal(Double.toString(Double.parseDouble(etvalue.getText().toString()) - 273.15)));
        }
        //Kelvin by the 9 and 5, added to 32.
        //F = (K − 273.15) × 9/5 + 32
        else if(sp1.getSelectedItem() == "Kelvin" && sp2.getSelectedItem() == "Fahrenheit"){
            // 273.15 gives 32, and 373.15 gives 212 once the five-place pattern rounds away any
            // binary remainder from the subtraction.
            answer.setText("" + new BigDecimal(new DecimalFormat("0.#####", DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format(((Double.parseDouble(etvalue.getText().toString()) - 273.15)) * 9.0 / 5.0 + 32.0 )));
        }
        //Kelvin to Kelvin
        else if(sp1.getSelectedItem() == "Kelvin" && sp2.getSelectedItem() == "Kelvin"){
            answer.setText("" + new BigDecimal(Double.toString(Double.parseDouble(etvalue.getText().toString()) / 1)));
        }

    }


    public void back(View view) {
        // UnitConverter finishes itself when it opens this screen, and this screen finishes here,
        // so the two replace each other instead of stacking.
        startActivity(new Intent(getApplicationContext(), UnitConverter.class));
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The width is in pixels and is read again on every start; each of the four views gets
        // half of it, for example 540 px on a 1080 px wide display.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;


        // The cast requires each view's parent to be a LinearLayout; any other parent type would
        // throw ClassCastException here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) sp1.getLayoutParams();
        layoutParams.width = (width / 2);//width
        sp1.setLayoutParams(layoutParams);


        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) sp2.getLayoutParams();
        layoutParams1.width = (width / 2);//width
        sp2.setLayoutParams(layoutParams1);

        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) answer.getLayoutParams();
        layoutParams2.width = (width / 2);//width
        answer.setLayoutParams(layoutParams2);

        LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) etvalue.getLayoutParams();
        layoutParams3.width = (width / 2);//width
        etvalue.setLayoutParams(layoutParams3);


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes this screen without opening UnitConverter, unlike back(View); the key
        // event still goes to super, and its result is returned.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }

        return super.onKeyDown(keyCode, event);
    }
}
