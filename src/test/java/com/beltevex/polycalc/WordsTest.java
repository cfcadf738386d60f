/*
 * Checks the three number-to-words converters on BigDecimal values built from strings, so each
 * input keeps exactly the digits written here. The cases cover units, teens, tens, hundreds, the
 * thousand, million and larger scales, signs, and fractions, which are read one digit at a time
 * after the point word.
 */
package com.beltevex.polycalc;

import static org.junit.Assert.assertEquals;

import com.beltevex.polycalc.Words.English;
import com.beltevex.polycalc.Words.German;
import com.beltevex.polycalc.Words.Spanish;

import org.junit.Test;

import java.math.BigDecimal;

public class WordsTest {

    private static String english(String number) {
        return English.convert(new BigDecimal(number));
    }

    private static String german(String number) {
        return German.convert(new BigDecimal(number));
    }

    private static String spanish(String number) {
        return Spanish.convert(new BigDecimal(number));
    }

    @Test
    public void englishReadsTheIntegerPartAsItStands() {
        // English writes "point" and "minus" in lowercase, unlike the number words.
        assertEquals("Three point Five", english("3.5"));
        assertEquals("Twenty Nine point Seven", english("29.7"));
        assertEquals("Nine Hundred Ninety Nine point Seven", english("999.7"));
        assertEquals("minus Two point Seven", english("-2.7"));
        // 1E-7 is 0.0000001 in plain form, so six Zero words come before One.
        assertEquals("Zero point Zero Zero Zero Zero Zero Zero One", english("1E-7"));
        assertEquals("One Million Two Hundred Thirty Four Thousand Five Hundred Sixty Seven",
                english("1234567"));
    }

    @Test
    public void germanNumberWords() {
        assertEquals("Eins", german("1"));
        assertEquals("Dreizehn", german("13"));
        assertEquals("Einundzwanzig", german("21"));
        assertEquals("Vierzig", german("40"));
        // A number ending in 01 ends in eins, not ein.
        assertEquals("Einhunderteins", german("101"));
        assertEquals("Zweihundert", german("200"));
        assertEquals("Eintausend", german("1000"));
        assertEquals("Eintausendzweihundertvierunddreißig", german("1234"));
        assertEquals("Eine Million", german("1000000"));
        // The groups are 2, 003 and 000; the zero group below a thousand adds nothing.
        assertEquals("Zwei Millionen Dreitausend", german("2003000"));
        assertEquals("Zwei Milliarden Fünfhundert Millionen", german("2500000000"));
        // The middle groups are all zero, so only Eine Billion and the final Eins remain.
        assertEquals("Eine Billion Eins", german("1000000000001"));
        assertEquals("Minus Einundzwanzig", german("-21"));
        assertEquals("Neunundzwanzig Komma Sieben", german("29.7"));
        // The integer part is zero, yet Minus still comes from the sign of the whole value.
        assertEquals("Minus Null Komma Null Fünf", german("-0.05"));
    }

    @Test
    public void spanishNumberWords() {
        assertEquals("Dieciséis", spanish("16"));
        assertEquals("Veintiuno", spanish("21"));
        assertEquals("Treinta y Cinco", spanish("35"));
        assertEquals("Cien", spanish("100"));
        assertEquals("Ciento Uno", spanish("101"));
        assertEquals("Quinientos", spanish("500"));
        assertEquals("Mil", spanish("1000"));
        // 21 before Mil shortens to Veintiún, while the trailing 100 stays Cien.
        assertEquals("Veintiún Mil Cien", spanish("21100"));
        assertEquals("Un Millón", spanish("1000000"));
        assertEquals("Dos Millones Treinta y Un Mil", spanish("2031000"));
        // The billion and million groups are read together, so 1500 millions give Mil Quinientos
        // Millones.
        assertEquals("Mil Quinientos Millones", spanish("1500000000"));
        assertEquals("Un Billón Uno", spanish("1000000000001"));
        assertEquals("Menos Siete", spanish("-7"));
        assertEquals("Veintinueve Coma Siete", spanish("29.7"));
        // A zero fraction digit is written Cero.
        assertEquals("Cero Coma Cero Cinco", spanish("0.05"));
    }
}
