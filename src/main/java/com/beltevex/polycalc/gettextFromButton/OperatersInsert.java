/*
 * Inserts +, -, *, / and ^ at the cursor of the edit field. Every method except subtraction
 * refuses an empty field with a warning toast. Each one splits the text at the selection start,
 * inserts the operator and moves the cursor past it. If the field showed a result, only the text
 * after "=" is then kept, so the result becomes the left operand and the cursor lands after the
 * operator.
 */
package com.beltevex.polycalc.gettextFromButton;

import android.content.Context;
import android.widget.EditText;
import android.widget.Toast;

import com.beltevex.polycalc.R;

public class OperatersInsert {

    /**
     * "2+3 = 5" with the cursor at the end gives " 5+" with the cursor at 3; RealLogic's eat later
     * skips the space kept after "=".
     */
    public void toArea_add(EditText animated, Context cnt) {
        int intpos = animated.getSelectionStart();
        String left = animated.getText().toString().substring(0, intpos);
        String right = animated.getText().toString().substring(intpos);

        if (animated.getText().toString().isEmpty()) {
            Toast.makeText(cnt, R.string.warningnonumber, Toast.LENGTH_SHORT).show();
            return;
        }

        animated.setText(left + "+" + right);

        if (animated.length() != 0) {
            intpos++;
            animated.setSelection(intpos);
            // The operator is inserted before the result is cut out, so it must sit after "=" to
            // survive; one placed earlier is dropped with the old expression.
            if (animated.getText().toString().contains("=")) {
                animated.setText(animated.getText().toString().substring(animated.getText().toString().indexOf('=') + 1));

                // indexOf finds the first "+", which after the cut is the one just added, because
                // the kept result is a plain number.
                int postion = animated.getText().toString().indexOf('+');
                animated.setSelection(postion + 1);
            }
        }
    }

    /**
     * Same steps for "*": "6 = 6" gives " 6*" with the cursor at 3.
     */
    public void toArea_mul(EditText animated, Context cnt) {
        int intpos = animated.getSelectionStart();
        String left = animated.getText().toString().substring(0, intpos);
        String right = animated.getText().toString().substring(intpos);

        if (animated.getText().toString().isEmpty()) {
            Toast.makeText(cnt, R.string.warningnonumber, Toast.LENGTH_SHORT).show();
            return;
        }

        animated.setText(left + "*" + right);
        if (animated.length() != 0) {
            intpos++;

            animated.setSelection(intpos);
            if (animated.getText().toString().contains("=")) {
                animated.setText(animated.getText().toString().substring(animated.getText().toString().indexOf('=') + 1));

                int postion = animated.getText().toString().indexOf('*');
                animated.setSelection(postion + 1);
            }
        }
    }

    /**
     * Same steps for "/": after "1/2 = 0.5" the cut leaves " 0.5/" with the cursor at 5.
     */
    public void toArea_div(EditText animated, Context cnt) {
        int intpos = animated.getSelectionStart();
        String left = animated.getText().toString().substring(0, intpos);
        String right = animated.getText().toString().substring(intpos);

        if (animated.getText().toString().isEmpty()) {
            Toast.makeText(cnt, R.string.warningnonumber, Toast.LENGTH_SHORT).show();
            return;
        }

        animated.setText(left + "/" + right);
        if (animated.length() != 0) {
            intpos++;
            animated.setSelection(intpos);
            if (animated.getText().toString().contains("=")) {
                animated.setText(animated.getText().toString().substring(animated.getText().toString().indexOf('=') + 1));

                int position = animated.getText().toString().indexOf('/');
                animated.setSelection(position + 1);
            }
        }
    }

    /**
     * Same steps for "^": "2 = 2" gives " 2^", and the cursor at 3 waits for the exponent.
     */
    public void toArea_expo(EditText animated, Context cnt) {
        int intpos = animated.getSelectionStart();
        String left = animated.getText().toString().substring(0, intpos);
        String right = animated.getText().toString().substring(intpos);

        if (animated.getText().toString().isEmpty()) {
            Toast.makeText(cnt, R.string.warningnonumber, Toast.LENGTH_SHORT).show();

            return;
        }

            animated.setText(left + "^" + right);
            if (animated.length() != 0) {
                intpos++;


                animated.setSelection(intpos);
                if (animated.getText().toString().contains("=")) {
                    animated.setText(animated.getText().toString().substring(animated.getText().toString().indexOf('=') + 1));

                    int position = animated.getText().toString().indexOf('^');
                    animated.setSelection(position + 1);
                }
            }

    }

    /**
     * There is no empty check here, since "-" may open a negative number, which RealLogic reads as
     * unary minus.
     */
    public void toArea_sub(EditText animated, Context cnt) {
        int intpos = animated.getSelectionStart();
        String left = animated.getText().toString().substring(0, intpos);
        String right = animated.getText().toString().substring(intpos);

        animated.setText(left + "-" + right);
        if (animated.length() != 0) {
            intpos++;
            animated.setSelection(intpos);
            if (animated.getText().toString().contains("=")) {
                animated.setText(animated.getText().toString().substring(animated.getText().toString().indexOf('=') + 1));

                // lastIndexOf skips a negative result's own sign: "1-3 = -2" gives " -2-" with the
                // cursor at 4, where indexOf would give 2.
                int postion = animated.getText().toString().lastIndexOf('-');
                animated.setSelection(postion + 1);
            }
        }
    }

}
