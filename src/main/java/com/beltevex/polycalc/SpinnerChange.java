/*
 * Registers an item-selected listener on the language spinner that does two separate jobs on each
 * selection. First, when wordsBox is checked and the choice is English, German or Spanish, it
 * shows the sixteen keypad labels and writes that language's words into them. Second, when the
 * result field contains "=", it parses the text after the first "=" and writes the number in words
 * into bottom. For that it uses the English, German or Spanish converter, or writes the language's
 * zero word directly for a value of zero.
 */
package com.beltevex.polycalc;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.beltevex.polycalc.Words.English;
import com.beltevex.polycalc.Words.German;
import com.beltevex.polycalc.Words.Spanish;

import java.math.BigDecimal;

/**
 * Keeps no state of its own; everything the listener changes lives in the views passed to
 * setListener.
 */
public class SpinnerChange {

    /**
     * Wires the language spinner so the keypad word labels follow the chosen
     * language and an existing result is spelled out again in that language.
     */
    public static void setListener(
            TextView bottom,
            EditText result,
            Spinner spinnerLanguage,
            CheckBox wordsBox,
            TextView tv1,
            TextView tv2,
            TextView tv3,
            TextView tv4,
            TextView tv5,
            TextView tv6,
            TextView tv7,
            TextView tv8,
            TextView tv9,
            TextView tv0,
            TextView tvAdd,
            TextView tvSub,
            TextView tvMul,
            TextView tvDiv,
            TextView tvOpenBracket,
            TextView tvCloseBracket) {
        // A spinner holds one item-selected listener, so calling setListener again replaces this
        // one, along with the views it captured.
        spinnerLanguage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Labels change only while wordsBox is checked; with it unchecked they keep
                // their current visibility and text.
                if (spinnerLanguage.getSelectedItem().equals("English") &&
                        wordsBox.isChecked()) {
                    // A selected item other than these three names matches no label branch and
                    // leaves the labels unchanged.
                    tv0.setVisibility(View.VISIBLE);
                    tv1.setVisibility(View.VISIBLE);
                    tv2.setVisibility(View.VISIBLE);
                    tv3.setVisibility(View.VISIBLE);
                    tv4.setVisibility(View.VISIBLE);
                    tv5.setVisibility(View.VISIBLE);
                    tv6.setVisibility(View.VISIBLE);
                    tv7.setVisibility(View.VISIBLE);
                    tv8.setVisibility(View.VISIBLE);
                    tv9.setVisibility(View.VISIBLE);
                    tvAdd.setVisibility(View.VISIBLE);
                    tvSub.setVisibility(View.VISIBLE);
                    tvMul.setVisibility(View.VISIBLE);
                    tvDiv.setVisibility(View.VISIBLE);
                    tvCloseBracket.setVisibility(View.VISIBLE);
                    tvOpenBracket.setVisibility(View.VISIBLE);
                    tv0.setText("Zero");
                    tv1.setText("One");
                    tv2.setText("Two");
                    tv3.setText("Three");
                    tv4.setText("Four");
                    tv5.setText("Five");
                    tv6.setText("Six");
                    tv7.setText("Seven");
                    tv8.setText("Eight");
                    tv9.setText("Nine");
                    tvAdd.setText("Add");
                    tvSub.setText("Subtraction");
                    tvMul.setText("Multiply");
                    tvDiv.setText("Division");
                    tvCloseBracket.setText("Brackets");
                    tvOpenBracket.setText("Brackets");
                }
                else if (spinnerLanguage.getSelectedItem().equals("German")
                        && wordsBox.isChecked()) {
                    tv0.setText("Null");
                    tv0.setVisibility(View.VISIBLE);
                    tv1.setText("Ein");
                    tv1.setVisibility(View.VISIBLE);
                    tv2.setText("Zwei");
                    tv2.setVisibility(View.VISIBLE);
                    tv3.setText("Drei");
                    tv3.setVisibility(View.VISIBLE);
                    tv4.setText("Vier");
                    tv4.setVisibility(View.VISIBLE);
                    tv5.setText("Fünf");
                    tv5.setVisibility(View.VISIBLE);
                    tv6.setText("Sechs");
                    tv6.setVisibility(View.VISIBLE);
                    tv7.setText("Sieben");
                    tv7.setVisibility(View.VISIBLE);
                    tv8.setText("Acht");
                    tv8.setVisibility(View.VISIBLE);
                    tv9.setText("Neun");
                    tv9.setVisibility(View.VISIBLE);
                    tvAdd.setVisibility(View.VISIBLE);
                    tvAdd.setText("Addieren");
                    tvSub.setVisibility(View.VISIBLE);
                    tvSub.setText("Subtrahieren");
                    tvMul.setVisibility(View.VISIBLE);
                    tvMul.setText("Multiplizieren");
                    tvDiv.setVisibility(View.VISIBLE);
                    tvDiv.setText("Tielen");
                    tvCloseBracket.setVisibility(View.VISIBLE);
                    tvCloseBracket.setText("Klammern");
                    tvOpenBracket.setVisibility(View.VISIBLE);
                    tvOpenBracket.setText("Klammern");
                }
                else if (spinnerLanguage.getSelectedItem().equals("Spanish")
                        && wordsBox.isChecked()) {
                    tv0.setText("Cero");
                    tv0.setVisibility(View.VISIBLE);
                    tv1.setText("Uno");
                    tv1.setVisibility(View.VISIBLE);
                    tv2.setText("Dos");
                    tv2.setVisibility(View.VISIBLE);
                    tv3.setText("Tres");
                    tv3.setVisibility(View.VISIBLE);
                    tv4.setText("Cuatro");
                    tv4.setVisibility(View.VISIBLE);
                    tv5.setText("Cinco");
                    tv5.setVisibility(View.VISIBLE);
                    tv6.setText("Seis");
                    tv6.setVisibility(View.VISIBLE);
                    tv7.setText("Siete");
                    tv7.setVisibility(View.VISIBLE);
                    tv8.setText("Ocho");
                    tv8.setVisibility(View.VISIBLE);
                    tv9.setText("Nueve");
                    tv9.setVisibility(View.VISIBLE);
                    tvAdd.setVisibility(View.VISIBLE);
                    tvAdd.setText("Añadir");
                    tvSub.setVisibility(View.VISIBLE);
                    tvSub.setText("Sustraer");
                    tvMul.setVisibility(View.VISIBLE);
                    tvMul.setText("Multiplicar");
                    tvDiv.setVisibility(View.VISIBLE);
                    tvDiv.setText("Dividir");
                    tvCloseBracket.setVisibility(View.VISIBLE);
                    tvCloseBracket.setText("Soporte");
                    tvOpenBracket.setVisibility(View.VISIBLE);
                    tvOpenBracket.setText("Soporte");
                }
                // Spell out the value after "=" in the newly chosen language
                if (result.getText().toString().contains("=")) {
                    // These checks compare references, unlike the equals calls above, so they
                    // match only when the selected item is the same string object as the literal;
                    // an equal string built another way skips the respelling and leaves bottom
                    // unchanged.
                    if (spinnerLanguage.getSelectedItem() == "English") {
                        // indexOf finds the first "=", and everything after it is taken as the
                        // number: for "2+3= 5" the text is " 5", which parseDouble accepts because
                        // it ignores surrounding spaces.
                        String match = result.getText().toString();
                        double answer = Double.parseDouble(match.substring(match.indexOf("=") + 1, match.length()));
                        // answer serves only to catch zero; -0.0 == 0.0 also holds, so "-0" writes
                        // the word directly without calling the converter.
                        if (answer == 0.0) {
                            bottom.setText("Zero");
                        } else {
                            // The words spell the number as the field shows it, so 0.1 stays 0.1.
                            bottom.setText(English.convert
                                    (new BigDecimal(match.substring(match.indexOf("=") + 1).trim())));
                        }
                    }
                    else if (spinnerLanguage.getSelectedItem() == "German") {
                        String match = result.getText().toString();
                        double answer = Double.parseDouble(match.substring(match.indexOf("=") + 1, match.length()));
                        if (answer == 0.0) {
                            bottom.setText("Null");
                        } else {
                            // trim is needed because BigDecimal(String) rejects the spaces that
                            // parseDouble allowed; " 5" becomes 5 here.
                            bottom.setText(German.convert
                                    (new BigDecimal(match.substring(match.indexOf("=") + 1).trim())));
                        }
                    }
                    else if (spinnerLanguage.getSelectedItem() == "Spanish") {
                        String match = result.getText().toString();
                        double answer = Double.parseDouble(match.substring(match.indexOf("=") + 1, match.length()));
                        if (answer == 0.0) {
                            bottom.setText("Cero");
                        } else {
                            // The converter gets the BigDecimal parsed from the text, so its scale
                            // follows the digits shown: "=2.50" passes 2.50 with scale 2.
                            bottom.setText(Spanish.convert
                                    (new BigDecimal(match.substring(match.indexOf("=") + 1).trim())));
                        }
                    }
                }
            }
            // Clearing the selection changes nothing; the labels and bottom keep their last
            // content.
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }
}
