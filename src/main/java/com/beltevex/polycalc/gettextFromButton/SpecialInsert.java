/*
 * Inserts brackets, percent, dot, pi and factorial at the cursor of the edit field, with the same
 * split, insert and cursor steps as the operator keys. Closing bracket, percent and factorial warn
 * with a toast and do nothing on an empty field, while opening bracket, dot and pi may start an
 * expression. After a shown result, each one keeps only the text after "=", so the result begins
 * the new input, and puts the cursor after the inserted character.
 */
package com.beltevex.polycalc.gettextFromButton;

import android.content.Context;
import android.widget.EditText;
import android.widget.Toast;

import com.beltevex.polycalc.R;

public class SpecialInsert {

    /**
     * With "4 = 4", "(" gives " 4(", which execute later rewrites to " 4*(" so that it multiplies.
     */
    public void toArea_ob(EditText animated) {
        int intpos = animated.getSelectionStart();
        String left = animated.getText().toString().substring(0, intpos);
        String right = animated.getText().toString().substring(intpos);


        animated.setText(left + "(" + right);
        if (animated.length() != 0) {
            intpos++;
            animated.setSelection(intpos);
            if (animated.getText().toString().contains("=")) {
                animated.setText(animated.getText().toString().substring(animated.getText().toString().indexOf('=') + 1));

                int postion = animated.getText().toString().indexOf('(');
                animated.setSelection(postion + 1);
            }
        }

    }

    /**
     * An empty field gets only the toast. Any other unmatched ")" is inserted and left for the
     * parser to reject.
     */
    public void toArea_cb(EditText animated, Context cnt) {
        int intpos = animated.getSelectionStart();
        String left = animated.getText().toString().substring(0, intpos);
        String right = animated.getText().toString().substring(intpos);

        if (animated.getText().toString().isEmpty()) {
            Toast.makeText(cnt, R.string.warningnonumber, Toast.LENGTH_SHORT).show();
            return;
        }
        animated.setText(left + ")" + right);

        if (animated.length() != 0) {
            intpos++;
            animated.setSelection(intpos);
            if (animated.getText().toString().contains("=")) {
                animated.setText(animated.getText().toString().substring(animated.getText().toString().indexOf('=') + 1));

                // indexOf finds the new ")", because the kept result has no brackets.
                int postion = animated.getText().toString().indexOf(')');
                animated.setSelection(postion + 1);
            }
        }

    }


    /**
     * execute turns "%" into "/100", so "50%" evaluates to 0.5 and "200*10%" to 20.
     */
    public void toArea_percent(EditText animated, Context cnt) {
        int intpos = animated.getSelectionStart();
        String left = animated.getText().toString().substring(0, intpos);
        String right = animated.getText().toString().substring(intpos);

        if (animated.getText().toString().isEmpty()) {
            Toast.makeText(cnt, R.string.warningnonumber, Toast.LENGTH_SHORT).show();
            return;
        }

        animated.setText(left + "%" + right);

        if (animated.length() != 0) {
            intpos++;

            animated.setSelection(intpos);
            if (animated.getText().toString().contains("=")) {
                animated.setText(animated.getText().toString().substring(animated.getText().toString().indexOf('=') + 1));

                int postion = animated.getText().toString().indexOf('%');
                animated.setSelection(postion + 1);
            }
        }

    }

    /**
     * There is no empty check, so a value like ".5" can be typed; RealLogic's number rule accepts
     * a leading dot.
     */
    public void toArea_dot(EditText animated, Context cnt) {
        int intpos = animated.getSelectionStart();
        String left = animated.getText().toString().substring(0, intpos);
        String right = animated.getText().toString().substring(intpos);

        animated.setText(left + "." + right);

        if (animated.length() != 0) {
            intpos++;
            animated.setSelection(intpos);
            if (animated.getText().toString().contains("=")) {
                animated.setText(animated.getText().toString().substring(animated.getText().toString().indexOf('=') + 1));

                // lastIndexOf finds the new dot even when the result has its own: "1/4 = 0.25"
                // gives " 0.25." with the cursor at 6.
                int postion = animated.getText().toString().lastIndexOf('.');
                animated.setSelection(postion+1);
            }
        }

    }

    /**
     * π is a single char, so one step moves the cursor past it; execute later turns it into
     * (Math.PI).
     */
    public void toArea_pi(EditText animated, Context cnt) {
        int intpos = animated.getSelectionStart();
        String left = animated.getText().toString().substring(0, intpos);
        String right = animated.getText().toString().substring(intpos);

        animated.setText(left + "π" + right);
        if (animated.length() != 0) {
            intpos++;
            animated.setSelection(intpos);
            if (animated.getText().toString().contains("=")) {
                // After a result, "π" follows the result, which it multiplies.
                animated.setText(animated.getText().toString().substring(animated.getText().toString().indexOf('=') + 1));

                // indexOf finds the π just added, because the kept result is a plain number.
                int postion = animated.getText().toString().indexOf('π');
                animated.setSelection(postion + 1);
            }
        }
    }

    /**
     * After "3 = 3" the field becomes " 3!", which RealLogic's factorial step evaluates to 6.
     */
    public void toArea_factorial(EditText animated, Context cnt) {
        int intpos = animated.getSelectionStart();
        String left = animated.getText().toString().substring(0, intpos);
        String right = animated.getText().toString().substring(intpos);

        // An empty field gets only the toast and no "!".
        if (animated.getText().toString().isEmpty()) {
            Toast.makeText(cnt, R.string.warningnonumber, Toast.LENGTH_SHORT).show();
            return;
        }

        animated.setText(left + "!" + right);

        if (animated.length() != 0) {
            intpos++;
            animated.setSelection(intpos);
            if (animated.getText().toString().contains("=")) {
                animated.setText(animated.getText().toString().substring(animated.getText().toString().indexOf('=') + 1));
                int postion = animated.getText().toString().indexOf('!');
                animated.setSelection(postion + 1);
            }
        }

    }

}
