package com.beltevex.polycalc;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.beltevex.polycalc.evaluate.TakeFromMain;
import com.beltevex.polycalc.gettextFromButton.GetTextToArea;

/**
 * Main screen: a keypad writes the expression into animated, "=" evaluates it and bottom spells
 * the result in the language chosen in the spinner.
 */
public class MainActivity extends AppCompatActivity {

    EditText animated;
    TextView bottom, bottomerror;
    Spinner language;
    CheckBox wordsBox;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        animated = (EditText) findViewById(R.id.animated);
        bottom = (TextView) findViewById(R.id.bottom);
        bottomerror = (TextView) findViewById(R.id.bottomerror);
        language = (Spinner) findViewById(R.id.language);
        wordsBox = (CheckBox) findViewById(R.id.boldingBox);

        // TakeFromMain and SpinnerChange compare the selected item with ==, so the items must be
        // these literals.
        String[] languages = {"English", "German", "Spanish"};
        ArrayAdapter<String> ad = new ArrayAdapter<String>(this, R.layout.spinner, languages);
        ad.setDropDownViewResource(R.layout.spinner);
        language.setAdapter(ad);

        TextView tv1 = (TextView) findViewById(R.id.tv1);
        TextView tv2 = (TextView) findViewById(R.id.tv2);
        TextView tv3 = (TextView) findViewById(R.id.tv3);
        TextView tv4 = (TextView) findViewById(R.id.tv4);
        TextView tv5 = (TextView) findViewById(R.id.tv5);
        TextView tv6 = (TextView) findViewById(R.id.tv6);
        TextView tv7 = (TextView) findViewById(R.id.tv7);
        TextView tv8 = (TextView) findViewById(R.id.tv8);
        TextView tv9 = (TextView) findViewById(R.id.tv9);
        TextView tv0 = (TextView) findViewById(R.id.tv0);
        TextView tvAdd = (TextView) findViewById(R.id.tvAdd);
        TextView tvSub = (TextView) findViewById(R.id.tvSub);
        TextView tvMul = (TextView) findViewById(R.id.tvMul);
        TextView tvDiv = (TextView) findViewById(R.id.tvDiv);
        TextView tvOpenBracket = (TextView) findViewById(R.id.tvOpenBracket);
        TextView tvCloseBracket = (TextView) findViewById(R.id.tvCloseBracket);

        SpinnerChange.setListener(bottom, animated, language, wordsBox, tv1, tv2, tv3, tv4, tv5, tv6,
                tv7, tv8, tv9, tv0, tvAdd, tvSub, tvMul, tvDiv, tvOpenBracket, tvCloseBracket);
        SetButtonText.setListener(language,
                (Button) findViewById(R.id.one), (Button) findViewById(R.id.two),
                (Button) findViewById(R.id.three), (Button) findViewById(R.id.four),
                (Button) findViewById(R.id.five), (Button) findViewById(R.id.six),
                (Button) findViewById(R.id.seven), (Button) findViewById(R.id.eight),
                (Button) findViewById(R.id.nine), (Button) findViewById(R.id.zero),
                (Button) findViewById(R.id.add), (Button) findViewById(R.id.subtract),
                (Button) findViewById(R.id.multiply), (Button) findViewById(R.id.divide),
                wordsBox, tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tv0,
                tvAdd, tvSub, tvMul, tvDiv, tvOpenBracket, tvCloseBracket);
    }

    /**
     * Every keypad key: its label goes into the expression at the cursor.
     */
    public void key(View view) {
        new GetTextToArea().toArea(((Button) view).getText().toString(), animated, this);
    }

    /**
     * The "=" key. Only a failed evaluation shows the error view, so it is hidden again first.
     */
    public void equal(View view) {
        bottomerror.setVisibility(View.GONE);
        new TakeFromMain().execute(animated, bottom, bottomerror, language);
    }

    public void converter(View view) {
        startActivity(new Intent(getApplicationContext(), UnitConverter.class));
    }
}
