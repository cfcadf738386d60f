/*
 * Converts a length typed into one field from the unit picked in the first spinner to the unit
 * picked in the second, and writes the result into a text view. onCreate fills both spinners from
 * one adapter of five unit names, and onStart sizes the four views to half the screen width. On
 * each click, calc checks the input, picks one of twenty-five branches (one per ordered pair of
 * units) by comparing the two selections, and scales the value by a fixed factor. Every result
 * passes through Double.toString and then BigDecimal before display. back and the back key both
 * finish the screen; back first starts UnitConverter.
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

public class Length extends AppCompatActivity {

    /**
     * sp1 holds the unit the input is in and sp2 the unit to convert to; calc reads both
     * selections anew on every click.
     */
    Spinner sp1,sp2;
    TextView answer;
    EditText etvalue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_length);

        sp1=findViewById(R.id.splength1);
        sp2=findViewById(R.id.splength2);
        answer=findViewById(R.id.to);
        etvalue = findViewById(R.id.from);

        String[] values={"Millimetre","Centimetre","Metre","Kilometre","Mile"};
        // One adapter serves both spinners, so they list the same five names in the same order and
        // both start on Millimetre; each item is the literal object from values, which the ==
        // checks in calc depend on.
        ArrayAdapter <String> ad = new ArrayAdapter<String>(this,R.layout.spinner,values);
        ad.setDropDownViewResource(R.layout.spinner);
        sp1.setAdapter(ad);
        sp2.setAdapter(ad);
    }
    /**
     * Has the public void (View) shape that a layout onClick attribute needs. With the five names
     * in both spinners, one branch matches for every pair; each branch reparses the field text
     * instead of reusing a parsed number.
     */
    public void calc(View view)
    {
        // An empty field leaves the previous answer unchanged.
        if(etvalue.getText().toString().isEmpty())
        {return;}
        try {
            // This parse only validates; its result is dropped, and the chosen branch parses the
            // same text again.
            Double.parseDouble(etvalue.getText().toString());
        } catch (NumberFormatException e) {
            // Text that is no number, such as a lone "." or "-", is ignored like an empty field.
            return;
        }
        // == compares references and matches here because the selected item and the literal are
        // the same interned string; a unit name built at runtime with equal text would match no
        // branch.
        if(sp1.getSelectedItem()=="Millimetre" && sp2.getSelectedItem()=="Centimetre")
        {
            // Going through Double.toString into BigDecimal(String) keeps the short decimal: 1 mm
            // / 10 shows as 0.1, not the long binary expansion that new BigDecimal(double) would
            // print for 0.1.
            answer.setText(""+(new BigDecimal(Double.toString(Double.parseDouble(etvalue.getText().toString())/10))));
        }
        else if(sp1.getSelectedItem()=="Millimetre" && sp2.getSelectedItem()=="Metre")
        {
            answer.setText(""+(new BigDecimal(Double.toString(Double.parseDouble(etvalue.getText().toString())/1000))));
        }
        else if(sp1.getSelectedItem()=="Millimetre" && sp2.getSelectedItem()=="Kilometre")
        {
            // Double.toString uses exponent form below 0.001: 1 mm gives 1.0E-6, which BigDecimal
            // prints as 0.0000010, while results under a millionth keep an exponent such as
            // 1.0E-7.
            answer.setText(""+(new BigDecimal(Double.toString(Double.parseDouble(etvalue.getText().toString())/1000000))));
        }
        else if(sp1.getSelectedItem()=="Millimetre" && sp2.getSelectedItem()=="Mile")
        {
            // A mile is 1.609344 km, so 1 609 344 mm make one mile; every mile branch uses that
            // same factor.
            answer.setText(""+(new BigDecimal(Double.toString(Double.parseDouble(etvalue.getText().toString())/1609344))));
        }
        else if(sp1.getSelectedItem()=="Millimetre" && sp2.getSelectedItem()=="Millimetre")
        {
            // The divide-by-one branches still pass through a double, so an input of 5 shows as
            // 5.0 and 007 as 7.0.
            answer.setText(""+(new BigDecimal(Double.toString(Double.parseDouble(etvalue.getText().toString())/1))));
        }
        else if(sp1.getSelectedItem()=="Centimetre" && sp2.getSelectedItem()=="Millimetre")
        {
            answer.setText(""+(new BigDecimal(Double.toString(Double.parseDouble(etvalue.getText().toString())*10))));
        }
        else if(sp1.getSelectedItem()=="Centimetre" && sp2.getSelectedItem()=="Centimetre")
        {
            answer.setText(""+(new BigDecimal(Double.toString(Double.parseDouble(etvalue.getText().toString())/1))));
        }
        else if(sp1.getSelectedItem()=="Centimetre" && sp2.getSelectedItem()=="Metre")
        {
            answer.setText(""+(new BigDecimal(Double.toString(Double.parseDouble(etvalue.getText().toString())/100))));
        }
        else if(sp1.getSelectedItem()=="Centimetre" && sp2.getSelectedItem()=="Kilometre")
        {
            answer.setText(""+(new BigDecimal(Double.toString(Double.parseDouble(etvalue.getText().toString())/100000))));
        }
        else if(sp1.getSelectedItem()=="Centimetre" && sp2.getSelectedItem()=="Mile")
        {
            // Each mile factor is one mile in the source unit (160934.4 cm, 1609.344 m); dividing
            // gives miles, and the Mile branches multiply by the same numbers.
            answer.setText(""+(new BigDecimal(Double.toString(Double.parseDouble(etvalue.getText().toString())/160934.4))));
        }
        else if(sp1.getSelectedItem()=="Metre" && sp2.getSelectedItem()=="Millimetre")
        {
            answer.setText(""+(new BigDecimal(Double.toString(Double.parseDouble(etvalue.getText().toString())*1000))));
        }
        else if(sp1.getSelectedItem()=="Metre" && sp2.getSelectedItem()=="Centimetre")
        {
            answer.setText(""+(new BigDecimal(Double.toString(Double.parseDouble(etvalue.getText().toString())*100))));
        }
        else if(sp1.getSelectedItem()=="Metre" && sp2.getSelectedItem()=="Metre")
        {
            answer.setText(""+(new BigDecimal(Double.toString(Double.parseDouble(etvalue.getText().toString())*1))));
        }
        else if(sp1.getSelectedItem()=="Metre" && sp2.getSelectedItem()=="Kilometre")
        {
            answer.setText(""+(new BigDecimal(Double.toString(Double.parseDouble(etvalue.getText().toString())/1000))));
        }
        else if(sp1.getSelectedItem()=="Metre" && sp2.getSelectedItem()=="Mile")
        {
            answer.setText(""+(new BigDecimal(Double.toString(Double.parseDouble(etvalue.getText().toString())/1609.344))));
        }
        else if(sp1.getSelectedItem()=="Kilometre" && sp2.getSelectedItem()=="Millimetre")
        {
            // Only this branch calls toPlainString, so 10 km, which Double.toString writes as
            // 1.0E7, shows as 10000000 rather than BigDecimal's 1.0E+7.
            answer.setText(""+(new BigDecimal(Double.toString(Double.parseDouble(etvalue.getText().toString())*1000000))).toPlainString());
        }
        else if(sp1.getSelectedItem()=="Kilometre" && sp2.getSelectedItem()=="Centimetre")
        {
            // Without toPlainString, results of ten million or more keep exponent form: 100 km
            // times 100000 shows as 1.0E+7.
            answer.setText(""+(new BigDecimal(Double.toString(Double.parseDouble(etvalue.getText().toString())*100000))));
        }
        else if(sp1.getSelectedItem()=="Kilometre" && sp2.getSelectedItem()=="Metre")
        {
            answer.setText(""+(new BigDecimal(Double.toString(Double.parseDouble(etvalue.getText().toString())*1000))));
        }
        else if(sp1.getSelectedItem()=="Kilometre" && sp2.getSelectedItem()=="Kilometre")
        {
            answer.setText(""+(new BigDecimal(Double.toString(Double.parseDouble(etvalue.getText().toString())/1))));
        }
        else if(sp1.getSelectedItem()=="Kilometre" && sp2.getSelectedItem()=="Mile")
        {
            // For example, 8.04672 km / 1.609344 gives 5.0 miles.
            answer.setText(""+(new BigDecimal(Double.toString(Double.parseDouble(etvalue.getText().toString())/1.609344))));
        }
        else if(sp1.getSelectedItem()=="Mile" && sp2.getSelectedItem()=="Millimetre")
        {
            answer.setText(""+(new BigDecimal(Double.toString(Double.parseDouble(etvalue.getText().toString())*1609344))));
        }
        else if(sp1.getSelectedItem()=="Mile" && sp2.getSelectedItem()=="Centimetre")
        {
            answer.setText(""+(new BigDecimal(Double.toString(Double.parseDouble(etvalue.getText().toString())*160934.4))));
        }
        else if(sp1.getSelectedItem()=="Mile" && sp2.getSelectedItem()=="Metre")
        {
            answer.setText(""+(new BigDecimal(Double.toString(Double.parseDouble(etvalue.getText().toString())*1609.344))));
        }
        else if(sp1.getSelectedItem()=="Mile" && sp2.getSelectedItem()=="Kilometre")
        {
            // For example, 5 miles * 1.609344 gives 8.04672 km.
            answer.setText(""+(new BigDecimal(Double.toString(Double.parseDouble(etvalue.getText().toString())*1.609344))));
        }
        else if(sp1.getSelectedItem()=="Mile" && sp2.getSelectedItem()=="Mile")
        {
            answer.setText(""+(new BigDecimal(Double.toString(Double.parseDouble(etvalue.getText().toString())/1))));
        }
    }
    /**
     * Starts UnitConverter and then finishes, so this screen is not left beneath it in the back
     * stack.
     */
    public void back(View view)
    {
        startActivity(new Intent(getApplicationContext(),UnitConverter.class));
        finish();
    }
    @Override
    protected void onStart(){
        super.onStart();
        // Runs on every start and uses the display width at that moment; integer halving gives
        // each of the four views 540 px on a 1080 px or 1081 px display.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        // These casts need each view's parent to be a LinearLayout; any other parent returns a
        // different params type and the cast throws.
        LinearLayout.LayoutParams sp1params = (LinearLayout.LayoutParams)sp1.getLayoutParams();
        sp1params.width = (width/2);
        sp1.setLayoutParams(sp1params);
        LinearLayout.LayoutParams sp2params = (LinearLayout.LayoutParams)sp2.getLayoutParams();
        sp2params.width = (width/2);
        sp2.setLayoutParams(sp2params);
        LinearLayout.LayoutParams answerparams = (LinearLayout.LayoutParams)answer.getLayoutParams();
        answerparams.width = (width/2);
        answer.setLayoutParams(answerparams);
        LinearLayout.LayoutParams etvalueparams = (LinearLayout.LayoutParams)etvalue.getLayoutParams();
        etvalueparams.width = (width/2);
        etvalue.setLayoutParams(etvalueparams);
    }
    @Override
    public boolean onKeyDown(int keyCode,KeyEvent event){
        // Back finishes the activity at once, and the key still goes on to the default handling
        // afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            this.finish();
        }
        return super.onKeyDown(keyCode,event);
    }
}
