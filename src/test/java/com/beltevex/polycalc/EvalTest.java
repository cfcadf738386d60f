/*
 * Runs Eval directly on Expression strings: one test checks precedence, associativity and
 * shorthand forms, and the other checks that malformed or undefined input is refused.
 */
package com.beltevex.polycalc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.beltevex.polycalc.evaluate.Eval;
import com.beltevex.polycalc.evaluate.Expression;

import org.junit.Test;

public class EvalTest {

    private static double eval(String expression) {
        return new Eval().evaluate(new Expression(expression));
    }

    @Test
    public void operatorsBindInGrammarOrder() {
        assertEquals(14, eval("2+3*4"), 0);
        assertEquals(2, eval("8-4-2"), 0);
        assertEquals(2, eval("8/2/2"), 0);
        // Power is right-associative: 3^2 gives 9 first, then 2^9 is 512.
        assertEquals(512, eval("2^3^2"), 0);
        // Unary minus binds looser than ^, so this is -(2^2).
        assertEquals(-4, eval("-2^2"), 0);
        assertEquals(126, eval("5!+3!"), 0);
        // An unclosed bracket is accepted.
        assertEquals(5, eval("(2+3"), 0);
        assertEquals(7, eval("sqrt4+5"), 0);
        assertEquals(1, eval("sin90"), 1e-12);
    }

    @Test
    public void malformedOrUndefinedExpressionsAreRefused() {
        // fail throws an AssertionError, which is an Error, so catching RuntimeException does not
        // swallow it.
        for (String bad : new String[]{"2)", "3 4", "1.2.3", "log2", "", "0/0", "-1/0", "2^9999"}) {
            try {
                eval(bad);
                fail(bad);
            } catch (RuntimeException expected) {
            }
        }
    }
}
