/*
 * Spells a BigDecimal in English words; -1.25, for example, becomes "minus One point Two Five".
 * convert answers zero and ±0.5 directly. Otherwise it cuts the integer part into five three-digit
 * groups from trillions down to units and spells each nonzero group through
 * convertLessThanOneThousand, followed by its scale word. It then appends one word for each
 * fraction digit, taken from the plain text of the number. A last pass strips leading whitespace
 * and collapses the double spaces left by the word tables, whose entries begin with a space.
 */
package com.beltevex.polycalc.Words;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class English {
    /**
     * convertLessThanOneThousand reaches this table only when the last two digits are 20 or more,
     * so only indexes 2 to 9 are ever used.
     */
    private static final String[] tensNames = {
            "",
            " Ten",
            " Twenty",
            " Thirty",
            " Forty",
            " Fifty",
            " Sixty",
            " Seventy",
            " Eighty",
            " Ninety"
    };
    /**
     * Words for 0 to 19, each with a leading space. Index 0 is empty, so a zero units digit or a
     * zero remainder adds nothing, as in 340 or 300.
     */
    private static final String[] numNames = {
            "",
            " One",
            " Two",
            " Three",
            " Four",
            " Five",
            " Six",
            " Seven",
            " Eight",
            " Nine",
            " Ten",
            " Eleven",
            " Twelve",
            " Thirteen",
            " Fourteen",
            " Fifteen",
            " Sixteen",
            " Seventeen",
            " Eighteen",
            " Nineteen"
    };
    /**
     * Words for single fraction digits. Unlike numNames, index 0 spells " Zero ", so zeros inside
     * the fraction are read aloud.
     */
    private static final String[] numNamesD = {
            " Zero ",
            " One",
            " Two",
            " Three",
            " Four",
            " Five",
            " Six",
            " Seven",
            " Eight",
            " Nine",
            " Ten"
    };

    /**
     * Expects 0 to 999 and returns words that each begin with a space, or "" for 0. For 342, the
     * last two digits 42 are 20 or more, so the units give " Two", the tens give " Forty" and the
     * remaining 3 adds " Three Hundred", giving " Three Hundred Forty Two". For 115, 15 is below
     * 20, so the result is " One Hundred Fifteen".
     */
    private static String convertLessThanOneThousand(int number) {
        String soFar;

        if (number % 100 < 20){
            soFar = numNames[number % 100];
            number /= 100;
        }
        else {
            soFar = numNames[number % 10];
            number /= 10;

            soFar = tensNames[number % 10] + soFar;
            number /= 10;
        }
        if (number == 0) return soFar;
        return numNames[number] + " Hundred" + soFar;
    }

    public static String convert(BigDecimal number) {
        String soFar = "";
        // The special cases compare by value with compareTo, so 0.00 gives "Zero" and 0.50 gives
        // "Zero Point Five". Their "Point" is capitalised, unlike the "point" of the general path.
        if (number.compareTo(BigDecimal.ZERO) == 0){
            soFar = "Zero";
        }else if (number.compareTo(new BigDecimal("0.5")) == 0){
            soFar = "Zero Point Five";
        }else if (number.compareTo(new BigDecimal("-0.5")) == 0){
            soFar = "Minus Zero Point Five";
        }
        else {
            // Pads the integer part to fifteen digits, so it splits into five groups of three:
            // 1234567 becomes "000000001234567", with Million 1, Thousand 234 and integer 567.
            // The fraction is cut off, so the integer part is read as it stands: 3.5 gives 3.
            DecimalFormat df = new DecimalFormat("000000000000000");
            // DOWN truncates toward zero, so -3.7 keeps -3, not -4.
            df.setRoundingMode(RoundingMode.DOWN);
            String formatted = df.format(number);
            // The test runs on the plain text, so a zero fraction such as 3.0 still counts and
            // reads as "Three point Zero".
            boolean hasFraction = number.toPlainString().contains(".");
            if (hasFraction) {
                if (number.equals(-0.5)){
                    soFar = "Minus Zero Point Five";
                }else if (number.equals(0.5)){
                    soFar = "Zero Point Five";
                }
                else {
                    // A negative value formats with a leading '-', so the digit groups below start
                    // one character later.
                    boolean negative = number.toPlainString().contains("-");
                    // Fraction digits are taken from the exact BigDecimal text, not from the
                    // formatted string.
                    String decDigits = number.toPlainString().substring(number.toPlainString().indexOf(".") + 1);
                    char[] chdecDigits = decDigits.toCharArray();
                    if (negative) {
                        // For -1.25 the formatted text is -000000000000001, which gives groups 0,
                        // 0, 0, 0 and 1.
                        int Trillion = Integer.parseInt(formatted.substring(1, 4));
                        int Billion = Integer.parseInt(formatted.substring(4, 7));
                        int Million = Integer.parseInt(formatted.substring(7, 10));
                        int Thousand = Integer.parseInt(formatted.substring(10, 13));
                        int integer = Integer.parseInt(formatted.substring(13, 16));
                        // Each zero group is skipped, and a Thousand group of exactly 1 is written
                        // as "One Thousand " without calling convertLessThanOneThousand.
                        soFar = "minus " +
                                (Trillion != 0
                                        ? convertLessThanOneThousand(Trillion) + " Trillion "
                                        : "") +
                                ((Billion != 0
                                        ? convertLessThanOneThousand(Billion) + " Billion "
                                        : "")) +
                                ((Million != 0
                                        ? convertLessThanOneThousand(Million) + " Million "
                                        : "")) +
                                ((Thousand != 0
                                        ? Thousand != 1
                                        ? convertLessThanOneThousand(Thousand) + " Thousand "
                                        : "One Thousand "
                                        : "")) + convertLessThanOneThousand(integer);
                    } else {
                        int Trillion = Integer.parseInt(formatted.substring(0, 3));
                        int Billion = Integer.parseInt(formatted.substring(3, 6));
                        int Million = Integer.parseInt(formatted.substring(6, 9));
                        int Thousand = Integer.parseInt(formatted.substring(9, 12));
                        int integer = Integer.parseInt(formatted.substring(12, 15));
                        soFar = "" +
                                (Trillion != 0
                                        ? convertLessThanOneThousand(Trillion) + " Trillion "
                                        : "") +
                                ((Billion != 0
                                        ? convertLessThanOneThousand(Billion) + " Billion "
                                        : "")) +
                                ((Million != 0
                                        ? convertLessThanOneThousand(Million) + " Million "
                                        : "")) +
                                ((Thousand != 0
                                        ? Thousand != 1
                                        ? convertLessThanOneThousand(Thousand) + " Thousand "
                                        : "One Thousand "
                                        : "")) +
                                convertLessThanOneThousand(integer);
                    }
                    // Appends " point " once, before the first digit, and then one word for each
                    // fraction digit. For example, "0.05" gives " Zero point Zero Five".
                    for (int i = 0; i < chdecDigits.length; i++) {
                        // The integer words never contain "point", so it is added only before the
                        // first digit. The extra " Zero" is needed because an integer part of zero
                        // spells as nothing.
                        if (!soFar.contains("point")){
                            soFar = soFar + (number.abs().compareTo(BigDecimal.ONE) < 0 ? " Zero" : "") + " point ";
                        }
                        // toPlainString uses no exponent, so each character after the '.' is a
                        // digit and indexes numNamesD directly.
                        soFar = soFar + numNamesD[Integer.parseInt(Character.toString(chdecDigits[i]))];
                    }
                }
            } else {
                // Same grouping as above, but without the fraction loop. -2000 formats as
                // -000000000002000, which gives Thousand 2 and the text "minus Two Thousand".
                boolean negative = number.toPlainString().contains("-");
                if (negative) {
                    int Trillion = Integer.parseInt(formatted.substring(1, 4));
                    int Billion = Integer.parseInt(formatted.substring(4, 7));
                    int Million = Integer.parseInt(formatted.substring(7, 10));
                    int Thousand = Integer.parseInt(formatted.substring(10, 13));
                    int integer = Integer.parseInt(formatted.substring(13, 16));
                    soFar = "minus " +
                            (Trillion != 0
                                    ? convertLessThanOneThousand(Trillion) + " Trillion "
                                    : "") +
                            ((Billion != 0
                                    ? convertLessThanOneThousand(Billion) + " Billion "
                                    : "")) +
                            ((Million != 0
                                    ? convertLessThanOneThousand(Million) + " Million "
                                    : "")) +
                            ((Thousand != 0
                                    ? Thousand != 1
                                    ? convertLessThanOneThousand(Thousand) + " Thousand "
                                    : "One Thousand "
                                    : "")) + convertLessThanOneThousand(integer);
                } else {
                    int Trillion = Integer.parseInt(formatted.substring(0, 3));
                    int Billion = Integer.parseInt(formatted.substring(3, 6));
                    int Million = Integer.parseInt(formatted.substring(6, 9));
                    int Thousand = Integer.parseInt(formatted.substring(9, 12));
                    int integer = Integer.parseInt(formatted.substring(12, 15));
                    soFar = "" +
                            (Trillion != 0
                                    ? convertLessThanOneThousand(Trillion) + " Trillion "
                                    : "") +
                            ((Billion != 0
                                    ? convertLessThanOneThousand(Billion) + " Billion "
                                    : "")) +
                            ((Million != 0
                                    ? convertLessThanOneThousand(Million) + " Million "
                                    : "")) +
                            ((Thousand != 0
                                    ? Thousand != 1
                                    ? convertLessThanOneThousand(Thousand) + " Thousand "
                                    : "One Thousand "
                                    : "")) + convertLessThanOneThousand(integer);
                }


            }
        }

        // Removes leading whitespace, then turns each run of two or more spaces between word
        // characters into one space. "minus  One point  Two Five" becomes "minus One point Two
        // Five". A trailing space, as after " Zero " or " Thousand ", stays, because no word
        // character follows it.
        return soFar.replaceAll("^\\s+", "").replaceAll("\\b\\s{2,}\\b", " ");
    }
}
