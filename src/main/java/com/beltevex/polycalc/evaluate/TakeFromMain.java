/*
 * Evaluates the expression in the edit field and shows the result both after it and as words.
 * execute rewrites the calculator's symbols into the syntax RealLogic parses, evaluates through
 * Eval, rounds to three decimals and appends " = result" to the field. The lower view then gets
 * the number spelled out in the spinner's language. On failure the error view is shown and the
 * words are cleared.
 */
package com.beltevex.polycalc.evaluate;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.beltevex.polycalc.Words.English;
import com.beltevex.polycalc.Words.German;
import com.beltevex.polycalc.Words.Spanish;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class TakeFromMain {

    public void execute(EditText animated, TextView bottom ,TextView bottomerror, Spinner language) {
        String value = animated.getText().toString();
        // Text already holding "=" shows a result and is left as it is.
        if (value.contains("=")) {
            return;
        }

        // Pi becomes its value in brackets, so the rewrite below turns "2π" into "2*(3.14...)".
        value = value.replaceAll("π", "(" + Math.PI + ")");
        // A digit before "(" gains "*", so "2(3)" becomes "2*(3)".
        value = value.replaceAll("(?<=1|2|3|4|5|6|7|8|9|0)\\(", "*(");
        // Likewise ")3" becomes ")*3".
        value = value.replaceAll("\\)(?=1|2|3|4|5|6|7|8|9|0)", ")*");
        // A number before the root sign gains "*": "2√9" becomes "2*√9".
        value = value.replaceAll("(-?[0-9]+)(?=√)" , "$1*");
        // A √ before a digit, dot or minus opens "sqrt(", which the next rewrite closes.
        value = value.replaceAll("√(?=\\d+|\\.|\\-)" , "sqrt(");
        // Closes the bracket after an optionally signed number: "sqrt(2.25+1" becomes "sqrt(2.25)+1".
        value = value.replaceAll("(sqrt\\()(-{0,1}[0-9.]+)(\\+|-|\\*|\\/|\\^|\\!|)" , "$1$2)$3");
        // Before a bracket the root sign becomes "sqrt", so "√(9)+1" is "sqrt(9)+1".
        value = value.replaceAll("√(?=\\()" , "sqrt");
        // Percent divides by 100, so "50%" becomes "50/100".
        value = value.replaceAll("%" , "/100");

        Expression expression = new Expression(value);

        double doubleresult;
        Eval eval = new Eval();

        try {
            doubleresult = eval.evaluate(expression);
        } catch (Exception e) {
            bottomerror.setVisibility(View.VISIBLE);
            bottom.setText("");
            return;
        }

        DecimalFormat threeDecimals = new DecimalFormat("0.###", DecimalFormatSymbols.getInstance(Locale.ENGLISH));

        // English symbols keep "." as the separator, so parseDouble can read the text back; 2/3
        // becomes 0.667.
        double roundedresult = Double.parseDouble(threeDecimals.format(doubleresult));
        BigDecimal animatedresult = new BigDecimal(Double.toString(roundedresult));



        DecimalFormat df = new DecimalFormat("0", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        df.setMaximumFractionDigits(340); //340 = DecimalFormat.DOUBLE_FRACTION_DIGITS

        // Gives plain digits instead of Double.toString's exponent form, so 1.0E10 prints as
        // "10000000000".
        String doubleStr = df.format(animatedresult);


        BigDecimal bd = new BigDecimal(doubleStr);




        animated.setText(animated.getText().toString() + " = " + bd);




        char zero = animated.getText().toString().charAt(animated.length() - 1);
        char dot = animated.getText().toString().charAt(animated.length() - 2);

        if(zero == '0' && dot == '.') {
            animated.setText(animated.getText().toString().substring(0, -2));
        }


        animated.setSelection(animated.length());



        // A result that rounds to 0, such as 0.0004, gets the plain word for zero.
        if (roundedresult == 0) {
            if (language.getSelectedItem() == "English") {
                bottom.setText("Zero");
            } else if (language.getSelectedItem() == "German") {
                bottom.setText("Null");
            } else {
                bottom.setText("Cero");
            }
            return;
        }

        // Any selection other than English or German gets Spanish words.
        if (language.getSelectedItem() == "English") {
            bottom.setText(English.convert(bd));
        } else if (language.getSelectedItem() == "German") {
            bottom.setText(German.convert(bd));
        } else {
            bottom.setText(Spanish.convert(bd));
        }

    }



}
