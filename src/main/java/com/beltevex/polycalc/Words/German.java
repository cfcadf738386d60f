package com.beltevex.polycalc.Words;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * Spells a BigDecimal in German words, with scales from units up to Billionen (10^12).
 */
public class German {
    /**
     * Entries cover 0 to 19 and are joined without spaces, as German writes numbers below a
     * million as one word.
     */
    private static final String[] numNames = {
            "",
            "ein",
            "zwei",
            "drei",
            "vier",
            "fünf",
            "sechs",
            "sieben",
            "acht",
            "neun",
            "zehn",
            "elf",
            "zwölf",
            "dreizehn",
            "vierzehn",
            "fünfzehn",
            "sechzehn",
            "siebzehn",
            "achtzehn",
            "neunzehn"
    };
    /**
     * Only indexes 2 to 9 are read, because 0 to 19 come from numNames.
     */
    private static final String[] tensNames = {
            "",
            "zehn",
            "zwanzig",
            "dreißig",
            "vierzig",
            "fünfzig",
            "sechzig",
            "siebzig",
            "achtzig",
            "neunzig"
    };
    /**
     * Indexed by a single fraction digit, 0 to 9.
     */
    private static final String[] numNamesD = {
            " Null",
            " Eins",
            " Zwei",
            " Drei",
            " Vier",
            " Fünf",
            " Sechs",
            " Sieben",
            " Acht",
            " Neun"
    };

    /**
     * Takes 0 to 999 and returns "" for 0: 342 gives "dreihundertzweiundvierzig"; the units come
     * before the tens, joined by "und".
     */
    private static String convertLessThanOneThousand(int number) {
        int rest = number % 100;
        String soFar = rest < 20
                ? numNames[rest]
                : (rest % 10 == 0 ? "" : numNames[rest % 10] + "und") + tensNames[rest / 10];
        // Below 100 there is no hundreds word, so 0 gives "".
        if (number < 100) return soFar;
        // 100 to 199 start with "ein": 101 gives "einhundertein" before convert adds the final
        // "s".
        return numNames[number / 100] + "hundert" + soFar;
    }

    private static String capitalise(String word) {
        // Needs a non-empty word, since substring(0, 1) throws on "". Callers pass only counts of
        // 2 or more, or a belowMillion already checked as non-empty.
        return word.substring(0, 1).toUpperCase() + word.substring(1);
    }

    /**
     * One scale word: "" for 0, the singular for 1 ("Eine Million") and the count with the plural
     * otherwise ("Zwei Millionen").
     */
    private static String scale(int count, String one, String many) {
        if (count == 0) return "";
        if (count == 1) return " " + one;
        // count is at most 999 here, since whole keeps only fifteen digits.
        return " " + capitalise(convertLessThanOneThousand(count)) + " " + many;
    }

    public static String convert(BigDecimal number) {
        // The integer part as it stands, never rounded by the fraction; its last fifteen digits
        // make five groups of three.
        long whole = number.abs().toBigInteger().remainder(BigInteger.TEN.pow(15)).longValue();
        // Digits four to six of whole, 0 to 999: 1234 gives 1.
        int Thousand = (int) (whole / 1000 % 1000);
        int integer = (int) (whole % 1000);
        // A number ending in 01 ends in "eins": Eins, Einhunderteins, Eintausendeins.
        String belowMillion = (Thousand != 0 ? convertLessThanOneThousand(Thousand) + "tausend" : "")
                + convertLessThanOneThousand(integer) + (integer % 100 == 1 ? "s" : "");

        // 2500000000 gives Milliarden 2, Millionen 500 and an empty belowMillion: "Zwei Milliarden
        // Fünfhundert Millionen". The sign comes from number itself, so -0.05 still starts with
        // "Minus".
        String soFar = (number.signum() < 0 ? "Minus" : "")
                + scale((int) (whole / 1000000000000L), "Eine Billion", "Billionen")
                + scale((int) (whole / 1000000000 % 1000), "Eine Milliarde", "Milliarden")
                + scale((int) (whole / 1000000 % 1000), "Eine Million", "Millionen")
                + (whole == 0 ? " Null" : belowMillion.isEmpty() ? "" : " " + capitalise(belowMillion));

        // After the decimal comma, one word for each fraction digit: 3.05 gives
        // "Drei Komma Null Fünf".
        String plain = number.toPlainString();
        // toPlainString never uses exponent notation and always writes '.', whatever the locale:
        // 1E-7 becomes "0.0000001".
        if (plain.contains(".")) {
            soFar = soFar + " Komma";
            for (char digit : plain.substring(plain.indexOf('.') + 1).toCharArray()) {
                // Trailing zeros of the scale are spelled too: 3.50 gives "Drei Komma Fünf Null".
                soFar = soFar + numNamesD[digit - '0'];
            }
        }
        // Drops the leading space of the first part when there is no sign.
        return soFar.trim();
    }
}
