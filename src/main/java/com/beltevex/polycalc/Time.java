/*
 * Converts a duration typed into one field between milliseconds, seconds, minutes, hours and days
 * and shows the result in a second field. onCreate fills both unit spinners from one shared list.
 * onStart sizes the spinners and fields to half the screen width. calc validates the input, then
 * picks one of twenty-five branches, one for each ordered pair of the five units. Each branch
 * multiplies or divides by a fixed factor. back reopens UnitConverter and closes this screen; the
 * device back key only closes it.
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

public class Time extends AppCompatActivity {

    EditText etvalue;
    /**
     * calc overwrites this only when the input parses, so empty or non-numeric text keeps the last
     * result.
     */
    TextView answer;

    /**
     * sp1 is the unit converted from and sp2 the unit converted to; both share one adapter and so
     * always list the same five names in the same order.
     */
    Spinner sp1;
    Spinner sp2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time);

        sp1 = findViewById(R.id.splength1);
        sp2 = findViewById(R.id.splength2);
        answer = findViewById(R.id.to);
        etvalue = findViewById(R.id.from);

        // The trailing comma is legal Java and adds no element, so there are five units. calc
        // compares selections with == to equal literals, which matches only because these literals
        // and those in calc are the same interned String objects.
        String[] units ={"Millisecond", "Second", "Minute", "Hour", "Day",};
        ArrayAdapter<String> array = new ArrayAdapter<String>(this, R.layout.spinner, units );

        array.setDropDownViewResource(R.layout.spinner);
        sp1.setAdapter(array);

        sp2.setAdapter(array);


    }

    /**
     * Each branch parses the field again instead of keeping the value from the check below. The
     * parsed value is a double, so dividing by int literals such as 60000 is floating-point
     * division, not integer division.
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

        //Milliseconds
        //Divide to the 1
        if(sp1.getSelectedItem() == "Millisecond" && sp2.getSelectedItem() == "Millisecond"){
            // Same-unit branches divide or multiply by 1 and print through Double.toString, so an
            // input of 5 shows 5.0.
            answer.setText("" + new BigDecimal(Double.toString(Double.parseDouble(etvalue.getText().toString()) / 1)));
            //Divide by the 1000
        }else if(sp1.getSelectedItem() == "Millisecond" && sp2.getSelectedItem() == "Second") {
            // Double.toString is used here without a fixed pattern, so 1 shows 0.001 and 0.5 shows
            // 0.00050, because Double.toString prints 5.0E-4 and BigDecimal writes it back in
            // plain form.
            answer.setText("" + new BigDecimal(Double.toString((Double.parseDouble(etvalue.getText().toString()) / 1000))));
            //Divide by the 60000
        }else if(sp1.getSelectedItem() == "Millisecond" && sp2.getSelectedItem() == "Minute") {
            // The pattern 0.######## keeps at most eight decimals, uses a dot through
            // Locale.ENGLISH so BigDecimal can parse it, and drops a zero fraction; for example, 1
            // ms gives 1/60000 = 0.0000166..., shown as 0.00001667.
            answer.setText("" + new BigDecimal(new DecimalFormat("0.########", DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format((Double.parseDouble(etvalue.getText().toString()) / 60000))));
            //Divide by the 3600000
        }else if(sp1.getSelectedItem() == "Millisecond" && sp2.getSelectedItem() == "Hour") {
            // For example, 1 ms is 1/3600000 = 0.000000277..., which rounds to 0.00000028.
            answer.setText("" + new BigDecimal(new DecimalFormat("0.########", DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format((Double.parseDouble(etvalue.getText().toString()) / 3600000 ))));
            //Divide by the 86400000
        }else if(sp1.getSelectedItem() == "Millisecond" && sp2.getSelectedItem() == "Day") {
            // Eight places cut off small results; 1 ms is about 1.157e-8 days and shows as
            // 0.00000001, and 0.4 ms rounds to 0.
            answer.setText("" + new BigDecimal(new DecimalFormat("0.########", DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format((Double.parseDouble(etvalue.getText().toString()) / 86400000 ))));
        }
        //-------------------------------.------
        //Second
        //mltiply by the 1000
        else if(sp1.getSelectedItem() == "Second" && sp2.getSelectedItem() == "Millisecond"){
            // Multiplying branches print through Double.toString, so whole results keep .0; for
            // example, 2 s shows 2000.0.
            answer.setText("" + new BigDecimal(Double.toString(Double.parseDouble(etvalue.getText().toString()) * 1000)));
            //Divide to the 1
        }else if(sp1.getSelectedItem() == "Second" && sp2.getSelectedItem() == "Second"){
            answer.setText("" + new BigDecimal(Double.toString(Double.parseDouble(etvalue.getText().toString()) / 1)));
            //Divide by the 60
        }else if(sp1.getSelectedItem() == "Second"  && sp2.getSelectedItem() == "Minute"){
            // For example, 90 s gives 1.5, and 100 s gives 1.666..., which the pattern rounds to
            // 1.66666667.
            answer.setText("" +  new BigDecimal(new DecimalFormat("0.########", DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format(Double.parseDouble(etvalue.getText().toString()) / 60)));
        }
        //Divide by the 3600
        else if(sp1.getSelectedItem() == "Second" && sp2.getSelectedItem() == "Hour"){
            answer.setText("" +  new BigDecimal(new DecimalFormat("0.########", DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format(Double.parseDouble(etvalue.getText().toString()) / 3600)));
            //Divide by the 86400
        }else if(sp1.getSelectedItem() == "Second" && sp2.getSelectedItem() == "Day"){
            // For example, 1 s is 1/86400 of a day, shown as 0.00001157.
            answer.setText("" +  new BigDecimal(new DecimalFormat("0.########", DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format(Double.parseDouble(etvalue.getText().toString()) / 86400)));
        }
        //-------------------------------.------
        //Minute
        //mltiply by the 60000
        else if(sp1.getSelectedItem() == "Minute" && sp2.getSelectedItem() == "Millisecond"){
            answer.setText("" + new BigDecimal(Double.toString(Double.parseDouble(etvalue.getText().toString()) * 60000)));
            //mltiply by the 60
        }else if(sp1.getSelectedItem() == "Minute" && sp2.getSelectedItem() == "Second"){
            answer.setText("" + new BigDecimal(Double.toString(Double.parseDouble(etvalue.getText().toString()) * 60)));
            //mltiply by the 1
        }else if(sp1.getSelectedItem() == "Minute" && sp2.getSelectedItem() == "Minute"){
            answer.setText("" +  new BigDecimal(Double.toString(Double.parseDouble(etvalue.getText().toString()) * 1)));
        }
        //Divide by the 60
        else if(sp1.getSelectedItem() == "Minute" && sp2.getSelectedItem() == "Hour"){
            answer.setText("" +  new BigDecimal(new DecimalFormat("0.########", DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format(Double.parseDouble(etvalue.getText().toString()) / 60)));
            //Divide by the 1440
        }else if(sp1.getSelectedItem() == "Minute" && sp2.getSelectedItem() == "Day"){
            // For example, 1 minute is 1/1440 = 0.000694444... days, shown as 0.00069444.
            answer.setText("" +  new BigDecimal(new DecimalFormat("0.########", DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format(Double.parseDouble(etvalue.getText().toString()) / 1440)));
        }
        //-------------------------------.------
        //Hour
        //mltiply by the 3600000
        else if(sp1.getSelectedItem() == "Hour" && sp2.getSelectedItem() == "Millisecond"){
            // Double.toString writes values of ten million or more in exponent form, so 10 hours
            // gives 3.6E7; toPlainString turns that into 36000000.
            answer.setText("" + new BigDecimal(Double.toString(Double.parseDouble(etvalue.getText().toString()) * 3600000)).toPlainString());
            //mltiply by the 3600
        }else if(sp1.getSelectedItem() == "Hour" && sp2.getSelectedItem() == "Second"){
            answer.setText("" + new BigDecimal(Double.toString(Double.parseDouble(etvalue.getText().toString()) * 3600)));
            //mltiplyby the 60
        }else if(sp1.getSelectedItem() == "Hour" && sp2.getSelectedItem() == "Minute"){
            answer.setText("" +  new BigDecimal(Double.toString(Double.parseDouble(etvalue.getText().toString()) * 60)));
        }
        //Divide by the 1
        else if(sp1.getSelectedItem() == "Hour" && sp2.getSelectedItem() == "Hour"){
            answer.setText("" +  new BigDecimal(Double.toString(Double.parseDouble(etvalue.getText().toString()) / 1)));
            //Divide by the 24
        }else if(sp1.getSelectedItem() == "Hour" && sp2.getSelectedItem() == "Day"){
            // For example, 36 hours gives 1.5, and 1 hour gives 0.041666..., shown as 0.04166667.
            answer.setText("" +  new BigDecimal(new DecimalFormat("0.########", DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format(Double.parseDouble(etvalue.getText().toString()) / 24)));
        }
        //-------------------------------.------
        //Day
        //mltiply by the 86400000
        else if(sp1.getSelectedItem() == "Day" && sp2.getSelectedItem() == "Millisecond"){
            // One day is 8.64E7 in Double.toString form; toPlainString shows it as 86400000, and
            // 2.5 days as 216000000.
            answer.setText("" + new BigDecimal(Double.toString(Double.parseDouble(etvalue.getText().toString()) * 86400000)).toPlainString());
            //mltiply by the 86400
        }else if(sp1.getSelectedItem() == "Day" && sp2.getSelectedItem() == "Second"){
            answer.setText("" + new BigDecimal(Double.toString(Double.parseDouble(etvalue.getText().toString()) * 86400)));
            //mltiply by the 1440
        }else if(sp1.getSelectedItem() == "Day" && sp2.getSelectedItem() == "Minute"){
            answer.setText("" +  new BigDecimal(Double.toString(Double.parseDouble(etvalue.getText().toString()) * 1440)));
        }
        //mltiply by the 24
        else if(sp1.getSelectedItem() == "Day" && sp2.getSelectedItem() == "Hour"){
            answer.setText("" +  new BigDecimal(Double.toString(Double.parseDouble(etvalue.getText().toString()) * 24)));
            //Divide by the 1
        }else if(sp1.getSelectedItem() == "Day" && sp2.getSelectedItem() == "Day"){
            answer.setText("" +  new BigDecimal(Double.toString(Double.parseDouble(etvalue.getText().toString()) / 1)));
        }
    }


    public void back(View view) {
        // UnitConverter finishes itself when it opens this screen, and this screen finishes here,
        // so the two replace each other rather than stacking.
        startActivity(new Intent(getApplicationContext(), UnitConverter.class));
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Pixel width of the default display, read again on each start; each view below gets half
        // of it, for example 540 px when the display is 1080 px wide.
        this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;


        // The cast assumes a LinearLayout parent for each of the four views; any other parent type
        // throws ClassCastException here.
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
        // The back key finishes this screen without reopening UnitConverter, unlike back(View);
        // super still receives the event, and its result is returned.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }

        return super.onKeyDown(keyCode, event);
    }

}
