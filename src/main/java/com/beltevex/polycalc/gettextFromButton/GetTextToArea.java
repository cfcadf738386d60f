/*
 * Routes the text of a pressed key to the code that inserts it into the edit field at the cursor.
 * Digits are handled here. Operators go to OperatersInsert, and brackets, pi, factorial, percent
 * and dot go to SpecialInsert, which also receive the Context for warning toasts. Each digit
 * method splits the text at the selection start, rebuilds it with the digit in between and moves
 * the cursor past it. A field holding a finished result, marked by "=", is instead replaced by the
 * digit alone.
 */
package com.beltevex.polycalc.gettextFromButton;

import android.content.Context;
import android.widget.EditText;

public class GetTextToArea {

    /**
     * Key text that matches no case falls to default and changes nothing; new helper objects are
     * built on every call.
     */
    public void toArea (String text, EditText animated, Context cnt) {
        OperatersInsert toOperaters = new OperatersInsert();
        SpecialInsert toSpecialSymbolAndFunctionInsert = new SpecialInsert();

        // A switch on a String compares with equals, so only these exact one-character texts
        // match.
        switch (text) {
            case "1":
                toArea_1(animated);
                break;
            case "2":
                toArea_2(animated);
                break;
            case "3":
                toArea_3(animated);
                break;
            case "4":
                toArea_4(animated);
                break;
            case "5":
                toArea_5(animated);
                break;
            case "6":
                toArea_6(animated);
                break;
            case "7":
                toArea_7(animated);
                break;
            case "8":
                toArea_8(animated);
                break;
            case "9":
                toArea_9(animated);
                break;
            // Digit cases need no Context; most other keys pass cnt on for their warning toasts.
            case "0":
                toArea_0(animated);
                break;

            case "+":
                toOperaters.toArea_add(animated, cnt);
                break;
            case "-":
                toOperaters.toArea_sub(animated, cnt);
                break;
            case "*":
                toOperaters.toArea_mul(animated, cnt);
                break;
            case "/":
                toOperaters.toArea_div(animated, cnt);
                break;
            case "^":
                toOperaters.toArea_expo(animated, cnt);
                break;

            case "(":
                toSpecialSymbolAndFunctionInsert.toArea_ob(animated);
                break;
            case ")":
                toSpecialSymbolAndFunctionInsert.toArea_cb(animated, cnt);
                break;
            case "π":
                toSpecialSymbolAndFunctionInsert.toArea_pi(animated, cnt);
                break;
            case "!":
                toSpecialSymbolAndFunctionInsert.toArea_factorial(animated, cnt);
                break;

            case "%":
                toSpecialSymbolAndFunctionInsert.toArea_percent(animated, cnt);
                break;
            case ".":
                toSpecialSymbolAndFunctionInsert.toArea_dot(animated, cnt);
                break;

            default:
                break;
        }
    }

    /**
     * With "12" and the cursor at 1, the field becomes "112" and the cursor moves to 2.
     */
    private void toArea_1(EditText animated) {
        int intpos = animated.getSelectionStart();
        // Both halves are read before setText. Text inside a selection stays in right, so a
        // selected range is kept, not replaced.
        String left = animated.getText().toString().substring(0, intpos);
        String right = animated.getText().toString().substring(intpos);

        // A digit after a result such as "2+3 = 5" starts a new expression "1" instead of
        // extending the old one.
        if (animated.getText().toString().contains("=")) {
            animated.setText("1");
            // setSelection(1) puts the cursor after the single digit.
            if (animated.length() != 0) {
                animated.setSelection(1);
            }

            return;
        }
        animated.setText(left + "1" + right);
        // The index saved before setText places the cursor just after the new digit.
        if (animated.length() != 0) {
            intpos++;
            animated.setSelection(intpos);
        }
    }

    /**
     * Same steps for "2": with "1+3" and the cursor at 2, the field becomes "1+23" with the cursor
     * at 3.
     */
    private void toArea_2(EditText animated) {
        int intpos = animated.getSelectionStart();
        String left = animated.getText().toString().substring(0, intpos);
        String right = animated.getText().toString().substring(intpos);

        if (animated.getText().toString().contains("=")) {
            animated.setText("2");
            if (animated.length() != 0) {
                animated.setSelection(1);
            }

            return;
        }
        animated.setText(left + "2" + right);
        if (animated.length() != 0) {
            intpos++;
            animated.setSelection(intpos);
        }
    }

    /**
     * Same steps for "3": a cursor at the end appends, so "12" becomes "123" with the cursor at 3.
     */
    private void toArea_3(EditText animated) {
        int intpos = animated.getSelectionStart();
        String left = animated.getText().toString().substring(0, intpos);
        String right = animated.getText().toString().substring(intpos);

        if (animated.getText().toString().contains("=")) {
            animated.setText("3");
            if (animated.length() != 0) {
                animated.setSelection(1);
            }

            return;
        }
        animated.setText(left + "3" + right);
        if (animated.length() != 0) {
            intpos++;
            animated.setSelection(intpos);
        }
    }

    /**
     * Same steps for "4": a cursor at 0 prepends, so "5" becomes "45" with the cursor at 1.
     */
    private void toArea_4(EditText animated) {
        int intpos = animated.getSelectionStart();
        String left = animated.getText().toString().substring(0, intpos);
        String right = animated.getText().toString().substring(intpos);

        if (animated.getText().toString().contains("=")) {
            animated.setText("4");
            if (animated.length() != 0) {
                animated.setSelection(1);
            }

            return;
        }
        animated.setText(left + "4" + right);
        if (animated.length() != 0) {
            intpos++;
            animated.setSelection(intpos);
        }
    }

    /**
     * Same steps for "5": after "9-4 = 5" the field becomes just "5" with the cursor at 1.
     */
    private void toArea_5(EditText animated) {
        int intpos = animated.getSelectionStart();
        String left = animated.getText().toString().substring(0, intpos);
        String right = animated.getText().toString().substring(intpos);

        if (animated.getText().toString().contains("=")) {
            animated.setText("5");
            if (animated.length() != 0) {
                animated.setSelection(1);
            }

            return;
        }
        animated.setText(left + "5" + right);
        if (animated.length() != 0) {
            intpos++;
            animated.setSelection(intpos);
        }
    }

    /**
     * Same steps for "6": in "2*()" with the cursor at 3, it gives "2*(6)" with the cursor at 4.
     */
    private void toArea_6(EditText animated) {
        int intpos = animated.getSelectionStart();
        String left = animated.getText().toString().substring(0, intpos);
        String right = animated.getText().toString().substring(intpos);

        if (animated.getText().toString().contains("=")) {
            animated.setText("6");
            if (animated.length() != 0) {
                animated.setSelection(1);
            }

            return;
        }
        animated.setText(left + "6" + right);
        if (animated.length() != 0) {
            intpos++;
            animated.setSelection(intpos);
        }
    }

    /**
     * Same steps for "7": "0.5" with the cursor at 3 becomes "0.57", with the cursor at 4.
     */
    private void toArea_7(EditText animated) {
        int intpos = animated.getSelectionStart();
        String left = animated.getText().toString().substring(0, intpos);
        String right = animated.getText().toString().substring(intpos);

        if (animated.getText().toString().contains("=")) {
            animated.setText("7");
            if (animated.length() != 0) {
                animated.setSelection(1);
            }

            return;
        }
        animated.setText(left + "7" + right);
        if (animated.length() != 0) {
            intpos++;
            animated.setSelection(intpos);
        }
    }

    /**
     * Same steps for "8": in "√9" at cursor 1 it gives "√89", which execute later reads as
     * sqrt(89).
     */
    private void toArea_8(EditText animated) {
        int intpos = animated.getSelectionStart();
        String left = animated.getText().toString().substring(0, intpos);
        String right = animated.getText().toString().substring(intpos);

        // A result cannot be extended by a digit, so "2*4 = 8" becomes "8".
        if (animated.getText().toString().contains("=")) {
            animated.setText("8");
            if (animated.length() != 0) {
                animated.setSelection(1);
            }
            return;
        }
        animated.setText(left + "8" + right);
        if (animated.length() != 0) {
            intpos++;
            animated.setSelection(intpos);
        }
    }

    /**
     * Same steps for "9": "3!" with the cursor at 0 becomes "93!", with the cursor at 1.
     */
    private void toArea_9(EditText animated) {
        int intpos = animated.getSelectionStart();
        String left = animated.getText().toString().substring(0, intpos);
        String right = animated.getText().toString().substring(intpos);

        if (animated.getText().toString().contains("=")) {
            animated.setText("9");
            if (animated.length() != 0) {
                animated.setSelection(1);
            }
            return;
        }
        animated.setText(left + "9" + right);
        if (animated.length() != 0) {
            intpos++;
            animated.setSelection(intpos);
        }
    }

    /**
     * Same steps for "0": a zero after "1" at the end makes "10" with the cursor at 2, and a
     * leading zero is inserted like any other digit.
     */
    private void toArea_0(EditText animated) {
        int intpos = animated.getSelectionStart();
        String left = animated.getText().toString().substring(0, intpos);
        String right = animated.getText().toString().substring(intpos);

        if (animated.getText().toString().contains("=")) {
            animated.setText("0");
            if (animated.length() != 0) {
                animated.setSelection(1);
            }

            return;
        }
        animated.setText(left + "0" + right);
        if (animated.length() != 0) {
            intpos++;
            animated.setSelection(intpos);
        }
    }


}
