/*
 * Converts a typed volume between millilitre, litre, kilolitre, US liquid gallon and US liquid
 * pint and shows the result. onCreate binds the two unit spinners, the input field and the result
 * view, and fills both spinners from one shared list. calc reads the input, picks the branch for
 * the selected source and target pair, multiplies or divides by a fixed factor and writes the
 * result as text. onStart sizes the four views to half the screen width each time the activity
 * starts. back and the Back key leave the screen, and only back opens UnitConverter first.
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

public class Capacity extends AppCompatActivity {
    /**
     * sp1 holds the unit converted from and sp2 the unit converted to. Until the user picks, each
     * spinner selects its first item, so an untouched screen converts millilitres to millilitres.
     */
    Spinner sp1, sp2;
    TextView answer;
    /**
     * etvalue holds the input number and answer receives the converted text; calc rewrites answer
     * only when a branch matches.
     */
    EditText etvalue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capacity);

        sp1 = findViewById(R.id.splength1);
        sp2 = findViewById(R.id.splength2);
        answer = findViewById(R.id.to);
        etvalue = findViewById(R.id.from);
        String[] spitems = {"Millilitre", "Litre", "Kilolitre", "US Liquid Gallon", "US Liquid Pint"};

        // One adapter serves both spinners, so both list the units in the same order. These names
        // must match the string tests in calc character for character, or no branch fires and the
        // answer stays as it was.
        ArrayAdapter<String> listitems = new ArrayAdapter<>(this, R.layout.spinner, spitems);
        listitems.setDropDownViewResource(R.layout.spinner);

        sp1.setAdapter(listitems);
        sp2.setAdapter(listitems);
    }

    public void calc(View view){
        // An empty field returns before any parsing, leaving the last answer on screen.
        if(etvalue.getText().toString().isEmpty()){
            return;
        }
        try {
            // This parse only checks the text; each branch parses it again to get the value it
            // uses.
            Double.parseDouble(etvalue.getText().toString());
        } catch (NumberFormatException e) {
            // Text that is no number, such as a lone "." or "-", is ignored like an empty field.
            return;
        }

        // The == tests compare references. getSelectedItem hands back the String objects of
        // spitems, and equal literals in one class are the same interned object, so a renamed unit
        // must change here and in spitems alike.
        if(sp1.getSelectedItem() == "Millilitre" && sp2.getSelectedItem() == "Millilitre"){
            double inp = Double.parseDouble(etvalue.getText().toString())/1;
            // The same-unit branches divide or multiply by 1 and echo the input as a double, so an
            // input of 5 shows as 5.0.
            String d = Double.toString(inp);
            BigDecimal db = new BigDecimal(d);
            answer.setText(""+db);
        }
        else if(sp1.getSelectedItem() == "Millilitre" && sp2.getSelectedItem() == "Litre"){
            double inp = Double.parseDouble(etvalue.getText().toString())/1000;
            String d = Double.toString(inp);
            BigDecimal db = new BigDecimal(d);
            answer.setText(""+db);
        }
        else if(sp1.getSelectedItem() == "Millilitre" && sp2.getSelectedItem() == "Kilolitre"){
            double inp = Double.parseDouble(etvalue.getText().toString())/1000000;
            String d = Double.toString(inp);
            BigDecimal db = new BigDecimal(d);
            answer.setText(""+db);
        }
        else if(sp1.getSelectedItem() == "Millilitre" && sp2.getSelectedItem() == "US Liquid Gallon"){
            // Here a gallon is taken as 3785 ml and a pint as 473 ml, while the pint-to-millilitre
            // branch uses 473.2. So 1 pint becomes 473.2 ml, and 473.2 ml converted back gives
            // 473.2/473, about 1.00042 pints.
            double inp = Double.parseDouble(etvalue.getText().toString())/3785;
            String d = Double.toString(inp);
            BigDecimal db = new BigDecimal(d);
            answer.setText(""+db);
        }
        else if(sp1.getSelectedItem() == "Millilitre" && sp2.getSelectedItem() == "US Liquid Pint"){
            double inp = Double.parseDouble(etvalue.getText().toString())/473;
            String d = Double.toString(inp);
            BigDecimal db = new BigDecimal(d);
            answer.setText(""+db);
        }
        else if(sp1.getSelectedItem() == "Litre" && sp2.getSelectedItem() == "Millilitre"){
            double inp = Double.parseDouble(etvalue.getText().toString())*1000;
            String d = Double.toString(inp);
            BigDecimal db = new BigDecimal(d);
            answer.setText(""+db);
        }
        else if(sp1.getSelectedItem() == "Litre" && sp2.getSelectedItem() == "Litre"){
            double inp = Double.parseDouble(etvalue.getText().toString())/1;
            String d = Double.toString(inp);
            BigDecimal db = new BigDecimal(d);
            answer.setText(""+db);
        }
        else if(sp1.getSelectedItem() == "Litre" && sp2.getSelectedItem() == "Kilolitre"){
            double inp = Double.parseDouble(etvalue.getText().toString())/1000;
            String d = Double.toString(inp);
            BigDecimal db = new BigDecimal(d);
            answer.setText(""+db);
        }
        else if(sp1.getSelectedItem() == "Litre" && sp2.getSelectedItem() == "US Liquid Gallon"){
            // These branches round through DecimalFormat to at most five decimals, using HALF_EVEN
            // and dropping trailing zeros. Locale.ENGLISH fixes the separator as '.', which
            // BigDecimal needs to parse the string. For example, 2 litres gives 2/3.785 =
            // 0.528401..., formatted as 0.5284.
            DecimalFormat df = new DecimalFormat("0.#####", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
            String inp = df.format(Double.parseDouble(etvalue.getText().toString())/3.785);
            BigDecimal db = new BigDecimal(inp);
            answer.setText(""+db);
        }
        else if(sp1.getSelectedItem() == "Litre" && sp2.getSelectedItem() == "US Liquid Pint"){
            DecimalFormat df = new DecimalFormat("0.#####", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
            String inp = df.format(Double.parseDouble(etvalue.getText().toString())*2.113);
            BigDecimal db = new BigDecimal(inp);
            answer.setText(""+db);
        }
        else if(sp1.getSelectedItem() == "Kilolitre" && sp2.getSelectedItem() == "Millilitre"){
            double inp = Double.parseDouble(etvalue.getText().toString())*1000000;
            // Double.toString and the BigDecimal built from it keep exponent form for large or
            // tiny results: 20 kilolitres gives 2.0E7, which BigDecimal prints as 2.0E+7.
            String d = Double.toString(inp);
            BigDecimal db = new BigDecimal(d);
            answer.setText(""+db);
        }
        else if(sp1.getSelectedItem() == "Kilolitre" && sp2.getSelectedItem() == "Litre"){
            double inp = Double.parseDouble(etvalue.getText().toString())*1000;
            String d = Double.toString(inp);
            BigDecimal db = new BigDecimal(d);
            answer.setText(""+db);
        }
        else if(sp1.getSelectedItem() == "Kilolitre" && sp2.getSelectedItem() == "Kilolitre"){
            double inp = Double.parseDouble(etvalue.getText().toString())*1;
            String d = Double.toString(inp);
            BigDecimal db = new BigDecimal(d);
            answer.setText(""+db);
        }
        else if(sp1.getSelectedItem() == "Kilolitre" && sp2.getSelectedItem() == "US Liquid Gallon"){
            // These two factors give 264.2 gallons and 2113.4 pints per kilolitre; the reverse
            // branches divide by the same numbers, so those pairs agree up to their five-decimal
            // rounding.
            double inp = Double.parseDouble(etvalue.getText().toString())*264.2;
            String d = Double.toString(inp);
            BigDecimal db = new BigDecimal(d);
            answer.setText(""+db);
        }
        else if(sp1.getSelectedItem() == "Kilolitre" && sp2.getSelectedItem() == "US Liquid Pint"){
            double inp = Double.parseDouble(etvalue.getText().toString())*2113.4;
            String d = Double.toString(inp);
            BigDecimal db = new BigDecimal(d);
            answer.setText(""+db);
        }
        else if(sp1.getSelectedItem() == "US Liquid Gallon" && sp2.getSelectedItem() == "Millilitre"){
            double inp = Double.parseDouble(etvalue.getText().toString())*3785;
            String d = Double.toString(inp);
            BigDecimal db = new BigDecimal(d);
            answer.setText(""+db);
        }
        else if(sp1.getSelectedItem() == "US Liquid Gallon" && sp2.getSelectedItem() == "Litre"){
            double inp = Double.parseDouble(etvalue.getText().toString())*3.785;
            String d = Double.toString(inp);
            BigDecimal db = new BigDecimal(d);
            answer.setText(""+db);
        }
        else if(sp1.getSelectedItem() == "US Liquid Gallon" && sp2.getSelectedItem() == "Kilolitre"){
            DecimalFormat df = new DecimalFormat("0.#####", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
            String inp = df.format(Double.parseDouble(etvalue.getText().toString())/264.2);
            BigDecimal db = new BigDecimal(inp);
            answer.setText(""+db);
        }
        else if(sp1.getSelectedItem() == "US Liquid Gallon" && sp2.getSelectedItem() == "US Liquid Gallon"){
            double inp = Double.parseDouble(etvalue.getText().toString())/1;
            String d = Double.toString(inp);
            BigDecimal db = new BigDecimal(d);
            answer.setText(""+db);
        }
        else if(sp1.getSelectedItem() == "US Liquid Gallon" && sp2.getSelectedItem() == "US Liquid Pint"){
            // Gallon to pint uses the exact factor 8, so 1.5 gallons gives 12.0 pints; the
            // pint-to-gallon branch divides by the same 8.
            double inp = Double.parseDouble(etvalue.getText().toString())*8;
            String d = Double.toString(inp);
            BigDecimal db = new BigDecimal(d);
            answer.setText(""+db);
        }
        else if(sp1.getSelectedItem() == "US Liquid Pint" && sp2.getSelectedItem() == "Millilitre"){
            DecimalFormat df = new DecimalFormat("0.#####", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
            String inp = df.format(Double.parseDouble(etvalue.getText().toString())*473.2);
            BigDecimal db = new BigDecimal(inp);
            answer.setText(""+db);
        }
        else if(sp1.getSelectedItem() == "US Liquid Pint" && sp2.getSelectedItem() == "Litre"){
            DecimalFormat df = new DecimalFormat("0.#####", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
            // The litre factor 2.113 matches the litre-to-pint branch, so 2.113 pints give exactly
            // 1.
            String inp = df.format(Double.parseDouble(etvalue.getText().toString())/2.113);
            BigDecimal db = new BigDecimal(inp);
            answer.setText(""+db);
        }
        else if(sp1.getSelectedItem() == "US Liquid Pint" && sp2.getSelectedItem() == "Kilolitre"){
            DecimalFormat df = new DecimalFormat("0.#####", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
            String inp = df.format(Double.parseDouble(etvalue.getText().toString())/2113.4);
            BigDecimal db = new BigDecimal(inp);
            answer.setText(""+db);
        }
        else if(sp1.getSelectedItem() == "US Liquid Pint" && sp2.getSelectedItem() == "US Liquid Gallon"){
            double inp = Double.parseDouble(etvalue.getText().toString())/8;
            String d = Double.toString(inp);
            BigDecimal db = new BigDecimal(d);
            answer.setText(""+db);
        }
        else if(sp1.getSelectedItem() == "US Liquid Pint" && sp2.getSelectedItem() == "US Liquid Pint"){
            double inp = Double.parseDouble(etvalue.getText().toString())/1;
            String d = Double.toString(inp);
            BigDecimal db = new BigDecimal(d);
            answer.setText(""+db);
        }
    }

    public void back(View view){
        // Opens UnitConverter and finishes this activity so it is not left beneath the new screen.
        startActivity(new Intent(getApplicationContext(), UnitConverter.class));
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // onStart runs each time the activity becomes visible, so the widths are set again on
        // every return. widthPixels is the display width in pixels.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        int width = displayMetrics.widthPixels;

        // The casts need each view's parent to be a LinearLayout; under any other parent they
        // throw ClassCastException.
        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) sp1.getLayoutParams();
        // width/2 is integer division, so on a 1081-pixel display each of the four views gets 540
        // pixels.
        params1.width = width/2;
        sp1.setLayoutParams(params1);
        LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) sp2.getLayoutParams();
        params2.width = width/2;
        sp2.setLayoutParams(params2);
        LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) answer.getLayoutParams();
        params3.width = width/2;
        answer.setLayoutParams(params3);
        LinearLayout.LayoutParams params4 = (LinearLayout.LayoutParams) etvalue.getLayoutParams();
        params4.width = width/2;
        etvalue.setLayoutParams(params4);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The Back key finishes this activity without opening UnitConverter, unlike back. The
        // event still goes to super for its usual handling.
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            this.finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
