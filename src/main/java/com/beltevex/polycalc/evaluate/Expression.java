/*
 * Holds expression text unchanged; toString returns it for Eval to parse.
 */
package com.beltevex.polycalc.evaluate;

public class Expression {

    String expression;

    public Expression(String expression) {
        this.expression = expression;
    }

    public String toString() {
        return expression;
    }

}
