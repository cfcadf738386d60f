/*
 * Attaches one checked-change listener to the words checkbox. When the box is unchecked, the
 * listener hides all sixteen label views. When it is checked, the listener writes number and
 * operator words for the selected language into the labels and shows them. The language is read
 * only at the moment the box is toggled, so later spinner changes do not pass through this
 * listener. The words per label match those in SpinnerChange, so changing one set without the
 * other makes the labels differ depending on which control was used last.
 */
package com.beltevex.polycalc;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * Shows or hides the word labels under the keypad buttons.
 */
public class SetButtonText {

    /**
     * When the checkbox is checked, each digit/operator label shows its
     * spoken name in the language chosen in the spinner; when unchecked,
     * the labels are hidden.
     */
    public static void setListener(
            Spinner languageSpinner,
            Button one, Button two, Button three, Button four, Button five,
            Button six, Button seven, Button eight, Button nine, Button zero,
            Button add, Button subtract, Button multiply, Button divide,
            CheckBox wordsBox,
            TextView tv1, TextView tv2, TextView tv3, TextView tv4,
            TextView tv5, TextView tv6, TextView tv7, TextView tv8,
            TextView tv9, TextView tv0, TextView tvAdd, TextView tvSub,
            TextView tvMul, TextView tvDiv, TextView tvOpenBracket,
            TextView tvCloseBracket) {
        // The listener fires only when the checked state changes, not when it is attached, so the
        // labels start in whatever state was set before.
        wordsBox.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            if (!isChecked) {
                // GONE also gives up the labels' space in the layout, which INVISIBLE would keep.
                tv0.setVisibility(View.GONE);
                tv1.setVisibility(View.GONE);
                tv2.setVisibility(View.GONE);
                tv3.setVisibility(View.GONE);
                tv4.setVisibility(View.GONE);
                tv5.setVisibility(View.GONE);
                tv6.setVisibility(View.GONE);
                tv7.setVisibility(View.GONE);
                tv8.setVisibility(View.GONE);
                tv9.setVisibility(View.GONE);
                tvAdd.setVisibility(View.GONE);
                tvSub.setVisibility(View.GONE);
                tvMul.setVisibility(View.GONE);
                tvDiv.setVisibility(View.GONE);
                tvCloseBracket.setVisibility(View.GONE);
                tvOpenBracket.setVisibility(View.GONE);
            } else {
                // The selection is read once per toggle, so the words follow the spinner as it
                // stands when the box becomes checked.
                Object selected = languageSpinner.getSelectedItem();
                // equals compares content, unlike the == checks in SpinnerChange.
                if (selected.equals("English")) {
                    // English shows all the views first and sets the text after; German and
                    // Spanish pair each text with its visibility, and both orders end in the same
                    // state.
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
                    // Both bracket labels get the same word in every language.
                    tvCloseBracket.setText("Brackets");
                    tvOpenBracket.setText("Brackets");
                } else if (selected.equals("German")) {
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
                } else {
                    // Any selection that is neither English nor German lands here, so a new
                    // language item shows the Spanish words until it has its own branch.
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
            }
        });
    }
}
