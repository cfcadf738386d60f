/*
 * Evaluates arithmetic text by recursive descent inside one anonymous object, whose fields pos and
 * ch hold the read index and the current character. parse reads the first character. Then
 * parseExpression handles + and -, parseTerm handles * and /, parseFactorial handles a trailing !,
 * and parseFactor handles signs, brackets, numbers, functions and ^. Each level calls the next, so
 * lower levels bind tighter, and eat skips spaces before matching.
 */
package com.beltevex.polycalc.evaluate;

public abstract class RealLogic {

    public static double eval(final String in) {
        return new Object() {
            int pos = -1, ch;
            final String input = in;

            void nextChar() {
                // Past the end ch is -1, which matches no eat target, digit or letter.
                ch = (++pos < input.length()) ? input.charAt(pos) : -1;
            }

            boolean eat(int charToEat) {
                while (ch == ' ') nextChar();
                if (ch == charToEat) {
                    nextChar();
                    return true;
                }
                return false;
            }

            double parse() {
                nextChar();
                double x = parseExpression();
                // Leftover input fails the whole parse: in "(1))" the second ")" is still unread.
                if (pos < input.length()) throw new RuntimeException("Unexpected: " + (char) ch);
                return x;
            }

            // Grammar:
            // expression = term | expression `+` term | expression `-` term
            // term = factor | term `*` factor | term `/` factor
            // factor = `+` factor | `-` factor | `(` expression `)`
            //        | number | functionName factor | factor `^` factor
            //        | factor `!`

            double parseExpression() {
                double x = parseTerm();
                for (; ; ) {
                    if (eat('+')) x += parseTerm(); // addition
                    else if (eat('-')) x -= parseTerm(); // subtraction
                    else
                        return x;
                }
            }

            double parseTerm() {
                // Every operand of a term may carry "!", so "2*3!" is 12.
                double x = parseFactorial();
                for (; ; ) {
                    if (eat('*')) x *= parseFactorial(); // multiplication
                    else if (eat('/')) x /= parseFactorial(); // division
                    else
                        return x;
                }
            }

            double parseFactorial() {
                double x = parseFactor();

                // Only one "!" is taken, so "3!!" leaves a "!" that parse rejects.
                if (eat('!')) {    //factorial
                    int i = 1;

                    double product = 1;

                    // The product runs from 1 while i stays within x: 3! is 6, 2.5! is 2, and 0 or
                    // any negative gives 1.
                    while (i <= x) {
                        product = product * i;
                        i = i + 1;
                    }
                    return product;
                }
                return x;
            }

            double parseFactor() {
                if (eat('+')) return parseFactor(); // unary plus
                if (eat('-')) return -parseFactor(); // unary minus

                double x;
                // The eat calls above have already skipped spaces, so startPos is the first
                // character of a number or name.
                int startPos = this.pos;

                if (eat('(')) { // parentheses
                    x = parseExpression();
                    // The result of eat is unused, so "(1+2" still gives 3.
                    eat(')');
                } else if ((ch >= '0' && ch <= '9') || ch == '.') { // numbers
                    while ((ch >= '0' && ch <= '9') || ch == '.') nextChar();
                    x = Double.parseDouble(input.substring(startPos, this.pos));
                } else if (ch >= 'a' && ch <= 'z') { // functions
                    while (ch >= 'a' && ch <= 'z') nextChar();
                    String func = input.substring(startPos, this.pos);
                    // The argument is a single factor, taken in degrees for the trig functions, so
                    // "sqrt9+7" is sqrt(9)+7 = 10.
                    x = parseFactor();
                    if (func.equals("sqrt")) x = Math.sqrt(x);
                    else if (func.equals("sin")) x = Math.sin(Math.toRadians(x));
                    else if (func.equals("cos")) x = Math.cos(Math.toRadians(x));
                    else if (func.equals("tan")) x = Math.tan(Math.toRadians(x));
                    else throw new RuntimeException("Unknown function: " + func);
                } else {
                    throw new RuntimeException("Unexpected: " + (char) ch);
                }
                // The right side is a factor that may hold its own "^", so "2^3^2" is 2^9 = 512.
                // Unary minus wraps the power, so "-2^2" is -4.
                if (eat('^')) x = Math.pow(x, parseFactor()); // exponentiation


                return x;
            }
        }.parse();
    }
}
