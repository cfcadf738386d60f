/*
 * Runs an expression's text through RealLogic and returns the value only when it is finite. Parse
 * errors, infinities and NaN all end in a RuntimeException with no message.
 */
package com.beltevex.polycalc.evaluate;

public class Eval {

    public double evaluate(Expression expression) {
        try {
            double ret = RealLogic.eval(expression.toString());

            // Division by zero yields an infinity of either sign: "1/0" or "-1/0".
            if (Double.isInfinite(ret)) {
                throw new RuntimeException();
            }

            // 0/0 gives NaN.
            if (Double.isNaN(ret)) {
                throw new RuntimeException();
            }

            return ret;

        } catch (Exception e) {
            throw new RuntimeException();
        }

    }
}
