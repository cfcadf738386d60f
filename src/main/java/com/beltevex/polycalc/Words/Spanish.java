package com.beltevex.polycalc.Words;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * Spells a BigDecimal in Spanish words, with scales from units up to billones (10^12).
 */
public class Spanish {
    /**
     * Every entry begins with a space so the parts can be joined with no separator. Entries
     * cover 0 to 29, since Spanish writes the twenties as one word.
     */
    private static final String[] numNames = {
            "",
            " Uno",
            " Dos",
            " Tres",
            " Cuatro",
            " Cinco",
            " Seis",
            " Siete",
            " Ocho",
            " Nueve",
            " Diez",
            " Once",
            " Doce",
            " Trece",
            " Catorce",
            " Quince",
            " Dieciséis",
            " Diecisiete",
            " Dieciocho",
            " Diecinueve",
            " Veinte",
            " Veintiuno",
            " Veintidós",
            " Veintitrés",
            " Veinticuatro",
            " Veinticinco",
            " Veintiséis",
            " Veintisiete",
            " Veintiocho",
            " Veintinueve"
    };
    /**
     * Only indexes 3 to 9 are read, because 0 to 29 come from numNames.
     */
    private static final String[] tensNames = {
            "",
            "",
            "",
            " Treinta",
            " Cuarenta",
            " Cincuenta",
            " Sesenta",
            " Setenta",
            " Ochenta",
            " Noventa"
    };
    private static final String[] hundredsNames = {
            "",
            " Ciento",
            " Doscientos",
            " Trescientos",
            " Cuatrocientos",
            " Quinientos",
            " Seiscientos",
            " Setecientos",
            " Ochocientos",
            " Novecientos"
    };
    /**
     * Takes 0 to 999 and returns "" for 0: 100 alone is " Cien", 101 gives " Ciento Uno" and 342
     * gives " Trescientos Cuarenta y Dos".
     */
    private static String convertLessThanOneThousand(int number) {
        // Only a group of exactly 100 reads Cien, also as the last group of 21100 ("Veintiún Mil
        // Cien"). 101 to 199 use Ciento.
        if (number == 100) return " Cien";
        int rest = number % 100;
        String soFar = rest < 30
                ? numNames[rest]
                : tensNames[rest / 10] + (rest % 10 == 0 ? "" : " y" + numNames[rest % 10]);
        return hundredsNames[number / 100] + soFar;
    }

    /**
     * The count before Mil, Millón or Billón, where Uno shortens to Un and Veintiuno to Veintiún.
     */
    private static String convertCount(int number) {
        // Both patterns are anchored at the end, so only the last word changes: 31 gives " Treinta
        // y Un" and 21 gives " Veintiún". " Veintiuno" does not match "Uno$" because its u is
        // lowercase.
        return convertLessThanOneThousand(number).replaceAll("Uno$", "Un").replaceAll("iuno$", "iún");
    }

    /**
     * Takes 0 to 999999: 1000 is " Mil", never " Un Mil".
     */
    private static String convertLessThanOneMillion(int number, boolean count) {
        int Thousand = number / 1000;
        String soFar = Thousand == 0 ? "" : Thousand == 1 ? " Mil" : convertCount(Thousand) + " Mil";
        // count is true for the group before Millones, so 21 million reads "Veintiún Millones".
        return soFar + (count ? convertCount(number % 1000) : convertLessThanOneThousand(number % 1000));
    }

    public static String convert(BigDecimal number) {
        // The integer part as it stands, never rounded by the fraction; its last fifteen digits
        // make five groups of three. A thousand millions are "Mil Millones", so the Billion and
        // Million groups are read together.
        long whole = number.abs().toBigInteger().remainder(BigInteger.TEN.pow(15)).longValue();
        // At most 999, since whole keeps only fifteen digits.
        int Trillion = (int) (whole / 1000000000000L);
        // Six digits, 0 to 999999: 1500000000 gives 1500, read as " Mil Quinientos Millones".
        int Million = (int) (whole / 1000000 % 1000000);

        // The sign comes from number itself, so "Menos" survives an integer part of zero.
        String soFar = (number.signum() < 0 ? "Menos" : "")
                + (Trillion == 0 ? "" : Trillion == 1 ? " Un Billón" : convertCount(Trillion) + " Billones")
                + (Million == 0 ? "" : Million == 1 ? " Un Millón" : convertLessThanOneMillion(Million, true) + " Millones")
                + (whole == 0 ? " Cero" : convertLessThanOneMillion((int) (whole % 1000000), false));

        // After the decimal comma, one word for each fraction digit: 3.05 gives
        // "Tres Coma Cero Cinco".
        String plain = number.toPlainString();
        // toPlainString never uses exponent notation and always writes '.', whatever the locale.
        if (plain.contains(".")) {
            soFar = soFar + " Coma";
            for (char digit : plain.substring(plain.indexOf('.') + 1).toCharArray()) {
                // numNames[0] is "", so a zero digit needs " Cero" written out.
                soFar = soFar + (digit == '0' ? " Cero" : numNames[digit - '0']);
            }
        }
        return soFar.trim();
    }
}
