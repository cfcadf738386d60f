/*
 * Converts a weight typed in the input field between milligrams, grams, kilograms, pounds and
 * ounces, with the source and target units picked in two spinners that share one adapter. onCreate
 * binds the views and fills the spinners. onStart sizes each control to half the screen width.
 * calc reads the text, runs the branch for the selected pair of units and writes the result into
 * the answer view. The back method and the back key both finish this screen; back first starts the
 * unit converter screen.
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

public class Weight extends AppCompatActivity {
    /**
     * Source unit; its selected item forms the first half of every branch condition in calc.
     */
    Spinner sp1;
    /**
     * Target unit; its selected item forms the second half of every branch condition in calc.
     */
    Spinner sp2;
    /**
     * Shows the converted value as text; calc leaves it unchanged when the input is empty or not a
     * number.
     */
    TextView answer;
    /**
     * Holds the amount to convert; calc reads and parses its text again in every branch.
     */
    EditText etvalue;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weight);
        sp1 = findViewById(R.id.splength1);
        sp2 = findViewById(R.id.splength2);
        answer = findViewById(R.id.to);
        etvalue = findViewById(R.id.from);
        // The order here is the spinner order. These literals are also the values calc compares
        // with ==, which matches because Java interns string literals and the adapter hands back
        // these same objects.
        String[] array_spinner = new String[]{
                "Milligram",
                "Gram",
                "Kilogram",
                "Pound",
                "Ounce",
        };
        // One adapter feeds both spinners, so both list the same five units in the same order.
        ArrayAdapter adapter = new ArrayAdapter<String>(Weight.this, R.layout.spinner,  array_spinner);
        adapter.setDropDownViewResource(R.layout.spinner);
        sp1.setAdapter(adapter);
        sp2.setAdapter(adapter);
    }

    /**
     * Takes a View, so it fits the signature of a click handler. The branches cover all 25 pairs
     * of the five units, so for any parsable number exactly one branch runs. Empty text does
     * nothing and leaves the previous answer shown.
     */
    public void calc(View view){
        if(etvalue.getText().toString().isEmpty()){

        }
        else{
            try {
                // Parsed only to test the text; the result is discarded and each branch parses it
                // again.
                Double.parseDouble(etvalue.getText().toString());
            } catch (NumberFormatException e) {
                // Text that is no number, such as a lone "." or "-", is ignored like an empty field.
                return;
            }
            // Same-unit pairs divide or multiply by 1, so the value only passes through
            // Double.toString and BigDecimal; 5 shows as 5.0.
            if(sp1.getSelectedItem() == "Milligram" && sp2.getSelectedItem() == "Milligram"){
                BigDecimal bd = new BigDecimal(Double.toString(Double.parseDouble(etvalue.getText().toString())/1));
                answer.setText(bd+"");
            }
            else if(sp1.getSelectedItem() == "Milligram" && sp2.getSelectedItem() == "Gram"){
                BigDecimal bd = new BigDecimal(Double.toString(Double.parseDouble(etvalue.getText().toString())/1000));
                answer.setText(bd+"");
            }
            else if(sp1.getSelectedItem() == "Milligram" && sp2.getSelectedItem() == "Kilogram"){
                // Metric pairs go through Double.toString, and BigDecimal accepts its exponent
                // form. 1 mg to kg is 1/1000000 = 1.0E-6, which BigDecimal prints as 0.0000010.
                BigDecimal bd = new BigDecimal(Double.toString(Double.parseDouble(etvalue.getText().toString())/(1000 * 1000)));
                answer.setText(bd+"");
            }
            else if(sp1.getSelectedItem() == "Milligram" && sp2.getSelectedItem() == "Pound"){
                // Pairs with pounds or ounces are formatted with at most eight fraction digits and
                // the '.' separator of Locale.ENGLISH, so BigDecimal can parse the string in any
                // device locale. DecimalFormat rounds half-even by default. For 1 mg, 1/453592.37
                // is about 0.0000022046, which shows as 0.0000022 once the trailing zero is
                // dropped.
                DecimalFormat df = new DecimalFormat("0.########", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
                BigDecimal bd = new BigDecimal(df.format(Double.parseDouble(etvalue.getText().toString())/453592.37));
                answer.setText(bd+"");
            }
            else if(sp1.getSelectedItem() == "Milligram" && sp2.getSelectedItem() == "Ounce"){
                DecimalFormat df = new DecimalFormat("0.########", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
                BigDecimal bd = new BigDecimal(df.format(Double.parseDouble(etvalue.getText().toString())/28349.523));
                answer.setText(bd+"");
            }
            else if(sp1.getSelectedItem() == "Gram" && sp2.getSelectedItem() == "Milligram"){
                BigDecimal bd = new BigDecimal(Double.toString(Double.parseDouble(etvalue.getText().toString())*1000));
                answer.setText(bd+"");
            }
            else if(sp1.getSelectedItem() == "Gram" && sp2.getSelectedItem() == "Gram"){
                BigDecimal bd = new BigDecimal(Double.toString(Double.parseDouble(etvalue.getText().toString())/1));
                answer.setText(bd+"");
            }
            else if(sp1.getSelectedItem() == "Gram" && sp2.getSelectedItem() == "Kilogram"){
                BigDecimal bd = new BigDecimal(Double.toString(Double.parseDouble(etvalue.getText().toString())/(1000)));
                answer.setText(bd+"");
            }
            else if(sp1.getSelectedItem() == "Gram" && sp2.getSelectedItem() == "Pound"){
                DecimalFormat df = new DecimalFormat("0.########", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
                BigDecimal bd = new BigDecimal(df.format(Double.parseDouble(etvalue.getText().toString())/453.592));
                answer.setText(bd+"");
            }
            else if(sp1.getSelectedItem() == "Gram" && sp2.getSelectedItem() == "Ounce"){
                DecimalFormat df = new DecimalFormat("0.########", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
                BigDecimal bd = new BigDecimal(df.format(Double.parseDouble(etvalue.getText().toString())/28.35));
                answer.setText(bd+"");
            }
            else if(sp1.getSelectedItem() == "Kilogram" && sp2.getSelectedItem() == "Milligram"){
                BigDecimal bd = new BigDecimal(Double.toString(Double.parseDouble(etvalue.getText().toString())*(1000 * 1000)));
                answer.setText(bd+"");
            }
            else if(sp1.getSelectedItem() == "Kilogram" && sp2.getSelectedItem() == "Gram"){
                BigDecimal bd = new BigDecimal(Double.toString(Double.parseDouble(etvalue.getText().toString())*1000));
                answer.setText(bd+"");
            }
            else if(sp1.getSelectedItem() == "Kilogram" && sp2.getSelectedItem() == "Kilogram"){
                BigDecimal bd = new BigDecimal(Double.toString(Double.parseDouble(etvalue.getText().toString())*1));
                answer.setText(bd+"");
            }
            else if(sp1.getSelectedItem() == "Kilogram" && sp2.getSelectedItem() == "Pound"){
                DecimalFormat df = new DecimalFormat("0.########", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
                // 1 kg becomes 2.205 lb here, and the Pound-to-Kilogram branch divides by the same
                // 2.205, so the two directions invert each other.
                BigDecimal bd = new BigDecimal(df.format(Double.parseDouble(etvalue.getText().toString())*2.205));
                answer.setText(bd+"");
            }
            else if(sp1.getSelectedItem() == "Kilogram" && sp2.getSelectedItem() == "Ounce"){
                DecimalFormat df = new DecimalFormat("0.########", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
                BigDecimal bd = new BigDecimal(df.format(Double.parseDouble(etvalue.getText().toString())*35.274));
                answer.setText(bd+"");
            }
            else if(sp1.getSelectedItem() == "Pound" && sp2.getSelectedItem() == "Milligram"){
                DecimalFormat df = new DecimalFormat("0.########", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
                BigDecimal bd = new BigDecimal(df.format(Double.parseDouble(etvalue.getText().toString())*453592.37));
                answer.setText(bd+"");
            }
            else if(sp1.getSelectedItem() == "Pound" && sp2.getSelectedItem() == "Gram"){
                DecimalFormat df = new DecimalFormat("0.########", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
                BigDecimal bd = new BigDecimal(df.format(Double.parseDouble(etvalue.getText().toString())*453.592));
                answer.setText(bd+"");
            }
            else if(sp1.getSelectedItem() == "Pound" && sp2.getSelectedItem() == "Kilogram"){
                DecimalFormat df = new DecimalFormat("0.########", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
                BigDecimal bd = new BigDecimal(df.format(Double.parseDouble(etvalue.getText().toString())/2.205));
                answer.setText(bd+"");
            }
            else if(sp1.getSelectedItem() == "Pound" && sp2.getSelectedItem() == "Pound"){
                BigDecimal bd = new BigDecimal(Double.toString(Double.parseDouble(etvalue.getText().toString())/1));
                answer.setText(bd+"");
            }
            else if(sp1.getSelectedItem() == "Pound" && sp2.getSelectedItem() == "Ounce"){
                DecimalFormat df = new DecimalFormat("0.########", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
                // A pound counts as 16 ounces, so 2 lb shows as 32 through DecimalFormat.
                // Ounce-to-Pound divides by 16 through Double.toString instead, so 32 oz shows as
                // 2.0.
                BigDecimal bd = new BigDecimal(df.format(Double.parseDouble(etvalue.getText().toString())*16));
                answer.setText(bd+"");
            }
            else if(sp1.getSelectedItem() == "Ounce" && sp2.getSelectedItem() == "Milligram"){
                DecimalFormat df = new DecimalFormat("0.########", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
                BigDecimal bd = new BigDecimal(df.format(Double.parseDouble(etvalue.getText().toString())*28349.523));
                answer.setText(bd+"");
            }
            else if(sp1.getSelectedItem() == "Ounce" && sp2.getSelectedItem() == "Gram"){
                DecimalFormat df = new DecimalFormat("0.########", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
                BigDecimal bd = new BigDecimal(df.format(Double.parseDouble(etvalue.getText().toString())*28.35));
                answer.setText(bd+"");
            }
            else if(sp1.getSelectedItem() == "Ounce" && sp2.getSelectedItem() == "Kilogram"){
                DecimalFormat df = new DecimalFormat("0.########", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
                BigDecimal bd = new BigDecimal(df.format(Double.parseDouble(etvalue.getText().toString())/35.274));
                answer.setText(bd+"");
            }
            else if(sp1.getSelectedItem() == "Ounce" && sp2.getSelectedItem() == "Pound"){
                BigDecimal bd = new BigDecimal(Double.toString(Double.parseDouble(etvalue.getText().toString())/16));
                answer.setText(bd+"");
            }
            else if(sp1.getSelectedItem() == "Ounce" && sp2.getSelectedItem() == "Ounce"){
                BigDecimal bd = new BigDecimal(Double.toString(Double.parseDouble(etvalue.getText().toString())/1));
                answer.setText(bd+"");
            }
        }
    }
    /**
     * Opens UnitConverter and finishes this activity, so this screen is not left beneath it on the
     * back stack.
     */
    public void back(View view){
        Intent intent = new Intent(getApplicationContext(), UnitConverter.class);
        startActivity(intent);
        finish();
    }

    /**
     * Runs on every start, after onCreate has bound the views, and gives each of the four controls
     * half the display width in pixels. Each cast needs the view's parent to be a LinearLayout, or
     * a ClassCastException follows.
     */
    @Override
    protected void onStart() {
        super.onStart();
        DisplayMetrics displaymetrics = new DisplayMetrics();
        // Fills displaymetrics with the size of the default display; only widthPixels is read from
        // it.
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

        int width = displaymetrics.widthPixels;

        // One variable is reused for all four views, and setLayoutParams is called after each
        // change so the new width takes effect.
        LinearLayout.LayoutParams spparam = (LinearLayout.LayoutParams) sp1.getLayoutParams();
        // Integer division: a 1081-pixel wide screen gives 540 to each control.
        spparam.width = width/2;
        sp1.setLayoutParams(spparam);
        spparam = (LinearLayout.LayoutParams) sp2.getLayoutParams();
        spparam.width =  width/2;
        sp2.setLayoutParams(spparam);
        spparam = (LinearLayout.LayoutParams) answer.getLayoutParams();
        spparam.width = width/2;
        answer.setLayoutParams(spparam);
        spparam = (LinearLayout.LayoutParams) etvalue.getLayoutParams();
        spparam.width =  width/2;
        etvalue.setLayoutParams(spparam);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)  {
        // The back key finishes the activity, and the event still goes on to super.onKeyDown,
        // whose result is returned.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
