/*
 * Sets up the calculator screen. onCreate binds the expression field, the result and error views,
 * the language spinner and the words check box, and fills the spinner with three language names.
 * It then hands these views and sixteen label views to SpinnerChange and SetButtonText. After
 * that, the three View-taking methods carry each click: key passes a button's text to
 * GetTextToArea, equal passes the field, the result views and the spinner to TakeFromMain, and
 * converter opens UnitConverter.
 */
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

    /**
     * The expression field: key writes into it and TakeFromMain reads it back on "=".
     */
    EditText animated;
    /**
     * bottom receives the spelled result; bottomerror is the error view that equal hides before
     * each evaluation.
     */
    TextView bottom, bottomerror;
    Spinner language;
    CheckBox wordsBox;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        animated = findViewById(R.id.animated);
        bottom = findViewById(R.id.bottom);
        bottomerror = findViewById(R.id.bottomerror);
        language = findViewById(R.id.language);
        // The view is looked up by the id boldingBox; the tests show that clicking it shows and
        // hides the key label views.
        wordsBox = findViewById(R.id.boldingBox);

        // TakeFromMain and SpinnerChange compare the selected item with ==, so the items must be
        // these literals.
        String[] languages = {"English", "German", "Spanish"};
        // The closed spinner and its drop-down rows both use the same R.layout.spinner row layout.
        ArrayAdapter<String> ad = new ArrayAdapter<String>(this, R.layout.spinner, languages);
        ad.setDropDownViewResource(R.layout.spinner);
        language.setAdapter(ad);

        // These sixteen label views start hidden, as the tests check, and both listeners below
        // receive the same instances.
        TextView tv1 = findViewById(R.id.tv1);
        TextView tv2 = findViewById(R.id.tv2);
        TextView tv3 = findViewById(R.id.tv3);
        TextView tv4 = findViewById(R.id.tv4);
        TextView tv5 = findViewById(R.id.tv5);
        TextView tv6 = findViewById(R.id.tv6);
        TextView tv7 = findViewById(R.id.tv7);
        TextView tv8 = findViewById(R.id.tv8);
        TextView tv9 = findViewById(R.id.tv9);
        TextView tv0 = findViewById(R.id.tv0);
        TextView tvAdd = findViewById(R.id.tvAdd);
        TextView tvSub = findViewById(R.id.tvSub);
        TextView tvMul = findViewById(R.id.tvMul);
        TextView tvDiv = findViewById(R.id.tvDiv);
        TextView tvOpenBracket = findViewById(R.id.tvOpenBracket);
        TextView tvCloseBracket = findViewById(R.id.tvCloseBracket);

        // SpinnerChange gets the result view and the field as well as the labels, so choosing
        // another language can respell the result already shown.
        SpinnerChange.setListener(bottom, animated, language, wordsBox, tv1, tv2, tv3, tv4, tv5, tv6,
                tv7, tv8, tv9, tv0, tvAdd, tvSub, tvMul, tvDiv, tvOpenBracket, tvCloseBracket);
        // SetButtonText takes the ten digit and four operator buttons plus the same labels, and
        // the arguments must follow its parameter order.
        SetButtonText.setListener(language,
                findViewById(R.id.one), findViewById(R.id.two),
                findViewById(R.id.three), findViewById(R.id.four),
                findViewById(R.id.five), findViewById(R.id.six),
                findViewById(R.id.seven), findViewById(R.id.eight),
                findViewById(R.id.nine), findViewById(R.id.zero),
                findViewById(R.id.add), findViewById(R.id.subtract),
                findViewById(R.id.multiply), findViewById(R.id.divide),
                wordsBox, tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tv0,
                tvAdd, tvSub, tvMul, tvDiv, tvOpenBracket, tvCloseBracket);
    }

    /**
     * Every keypad key: its label goes into the expression at the cursor.
     */
    public void key(View view) {
        // The cast assumes the clicked view is a Button; the activity is passed as context, for
        // example for the warning toasts the tests check.
        new GetTextToArea().toArea(((Button) view).getText().toString(), animated, this);
    }

    /**
     * The "=" key. Only a failed evaluation shows the error view, so it is hidden again first.
     */
    public void equal(View view) {
        bottomerror.setVisibility(View.GONE);
        // execute receives views rather than text, so TakeFromMain reads the expression and the
        // spinner selection itself and writes to bottom or bottomerror.
        new TakeFromMain().execute(animated, bottom, bottomerror, language);
    }

    public void converter(View view) {
        // finish is not called, so this screen stays beneath the converter menu.
        startActivity(new Intent(getApplicationContext(), UnitConverter.class));
    }
}
