/*
 * Drives the real main screen under Robolectric by clicking buttons found by their visible text,
 * then checks the expression field, the spelled result and the error view. launch starts whatever
 * activity the manifest's launcher intent names and caches three views. press, type and
 * chooseLanguage each idle the main looper after acting, so posted work finishes before assertions
 * run. Tests often reset the field with setText between typed sequences, and those that change the
 * default Locale restore it in finally.
 */
package com.beltevex.polycalc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private Activity activity;
    private EditText field;
    private TextView words;
    private TextView error;

    /**
     * Runs before each test, so every test gets a fresh activity with an empty field.
     */
    @Before
    public void launch() throws Exception {
        // The launcher intent that the manifest declares picks the activity to start.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.beltevex.polycalc");
        // Class.forName turns the manifest's component name into a class, and asSubclass throws if
        // that class is not an Activity.
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity through create, start and resume until it is visible.
        activity = Robolectric.buildActivity(launcher, intent).setup().get();
        field = activity.findViewById(R.id.animated);
        words = activity.findViewById(R.id.bottom);
        error = activity.findViewById(R.id.bottomerror);
    }

    /** Clicks the button that shows exactly this text. */
    static void press(Activity activity, String label) {
        // findViewsWithText matches any view whose text contains the label, ignoring case, so the
        // exact equals check below picks the Button whose whole text is the label; the first such
        // match wins.
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view instanceof Button && ((Button) view).getText().toString().equals(label)) {
                view.performClick();
                // Idling the main looper runs whatever the click posted before the caller asserts.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no button " + label);
    }

    private void type(String keys) {
        // Presses one key per character, so every character must be a key label; single-char π
        // works because it is one UTF-16 unit.
        for (int i = 0; i < keys.length(); i++) press(activity, keys.substring(i, i + 1));
    }

    /**
     * Positions follow the adapter order in MainActivity: 0 English, 1 German, 2 Spanish.
     */
    private void chooseLanguage(int position) {
        ((Spinner) activity.findViewById(R.id.language)).setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Prints the visible view tree, indented by depth, to the console; a hidden view skips its
     * whole subtree, and nothing is asserted.
     */
    private static void printScreen(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printScreen(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }

    @Test
    public void startOpensTheMainScreen() {
        printScreen(activity.findViewById(android.R.id.content), "");
        assertEquals(MainActivity.class, activity.getClass());
        assertEquals("", field.getText().toString());
        assertEquals(View.GONE, error.getVisibility());
        // The key word labels start hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.tv1).getVisibility());
        assertEquals("English", ((Spinner) activity.findViewById(R.id.language)).getSelectedItem());
    }

    @Test
    public void keysInsertAtTheCursorAndAfterAResult() {
        type("12+3");
        // The cursor goes after the first digit, so 5 lands between 1 and 2 and the cursor moves
        // on to 2.
        field.setSelection(1);
        type("5");
        assertEquals("152+3", field.getText().toString());
        assertEquals(2, field.getSelectionStart());

        field.setText("");
        // After the first "=", typing - continues from the result 15, shown with a leading space,
        // and the second "=" evaluates 15-5.
        type("12+3=-5=");
        assertEquals(" 15-5 = 10", field.getText().toString());
        // A digit after a finished equation replaces the whole field instead of appending.
        type("7");
        assertEquals("7", field.getText().toString());
    }

    @Test
    public void operatorsOnAnEmptyFieldWarn() {
        String warning = activity.getString(R.string.warningnonumber);
        // Each of these keys needs a number before it: pressed on an empty field, it must show the
        // warning toast and leave the field empty.
        for (String key : new String[]{"+", "*", "/", "^", ")", "!", "%"}) {
            ShadowToast.reset();
            press(activity, key);
            assertEquals(key, warning, ShadowToast.getTextOfLatestToast());
            assertEquals("", field.getText().toString());
        }
        ShadowToast.reset();
        // Minus, point and opening bracket are accepted as first keys with no toast.
        type("-.(");
        assertNull(ShadowToast.getLatestToast());
        assertEquals("-.(", field.getText().toString());
    }

    @Test
    public void equalsShowsTheResultAndItsWords() {
        type("12+3=");
        assertEquals("12+3 = 15", field.getText().toString());
        assertEquals("Fifteen", words.getText().toString());
        assertEquals(View.GONE, error.getVisibility());

        field.setText("");
        type("2/3=");
        // Results are shown to at most three decimals, as 0.667 here, and a second "=" on a
        // finished equation leaves it unchanged.
        assertEquals("2/3 = 0.667", field.getText().toString());
        type("=");
        assertEquals("2/3 = 0.667", field.getText().toString());

        // A device whose locale writes a decimal comma still gets the result.
        Locale device = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            field.setText("");
            type("1/4=");
            assertEquals("1/4 = 0.25", field.getText().toString());
        } finally {
            Locale.setDefault(device);
        }
    }

    @Test
    public void anInvalidExpressionShowsTheErrorAndClearsTheWords() {
        // 4= leaves a finished equation, so the following 2 starts the fresh, invalid expression
        // 2+*.
        type("4=");
        type("2+*=");
        assertEquals(View.VISIBLE, error.getVisibility());
        // The failure also clears the words view.
        assertEquals("", words.getText().toString());

        field.setText("");
        type("2=");
        // The next successful evaluation hides the error again.
        assertEquals(View.GONE, error.getVisibility());
        assertEquals("Two", words.getText().toString());
    }

    @Test
    public void displaySignsAreRewrittenBeforeEvaluation() {
        // Implicit multiplication before and after brackets, and percent.
        type("2(3)4=");
        assertEquals("2(3)4 = 24", field.getText().toString());
        field.setText("");
        type("50%=");
        assertEquals("50% = 0.5", field.getText().toString());
        field.setText("√9");
        type("=");
        assertEquals("√9 = 3", field.getText().toString());
        for (String root : new String[]{"4+√9 = 7", "√2.25 = 1.5", "√(9)+1 = 4"}) {
            // Sets the text before the first space, then expects "=" to append " = " and the
            // result.
            field.setText(root.substring(0, root.indexOf(' ')));
            type("=");
            assertEquals(root, field.getText().toString());
        }
    }

    @Test
    public void infiniteResultsOfEitherSignShowTheError() {
        // Positive and negative infinity both count as failures, even when 1/0 is only part of the
        // expression.
        for (String expression : new String[]{"1/0=", "-1/0=", "5-1/0="}) {
            field.setText("");
            type(expression);
            assertEquals(expression, View.VISIBLE, error.getVisibility());
        }
    }

    @Test
    public void factorialWorksAfterMultiplyAndDivide() {
        // Factorial binds tighter than * and /: 2*3! is 2*6 and 12/3! is 12/6.
        type("2*3!=");
        assertEquals("2*3! = 12", field.getText().toString());
        field.setText("");
        type("12/3!=");
        assertEquals("12/3! = 2", field.getText().toString());
    }

    @Test
    public void piIsInsertedAtTheCursorAndComputed() {
        // π next to a number multiplies, so 2π gives 6.283; a π typed after that result continues
        // from it, giving " 6.283π".
        type("2π=");
        assertEquals("2π = 6.283", field.getText().toString());
        type("π");
        assertEquals(" 6.283π", field.getText().toString());
        field.setText("");
        type("π2=");
        assertEquals("π2 = 6.283", field.getText().toString());
    }

    @Test
    public void decimalResultsKeepTheirIntegerPart() {
        // The words keep 29 as the integer part; the .7 does not round it up to thirty.
        type("9.9*3=");
        assertEquals("9.9*3 = 29.7", field.getText().toString());
        assertEquals("Twenty Nine point Seven", words.getText().toString());
    }

    @Test
    public void resultsAreSpelledInGermanAndSpanish() {
        chooseLanguage(1);
        type("12+3=");
        assertEquals("Fünfzehn", words.getText().toString());
        chooseLanguage(2);
        field.setText("");
        type("7*3=");
        assertEquals("Veintiuno", words.getText().toString());
    }

    @Test
    public void theWordsBoxShowsAndHidesTheKeyLabels() {
        TextView one = activity.findViewById(R.id.tv1);
        TextView open = activity.findViewById(R.id.tvOpenBracket);
        CheckBox box = activity.findViewById(R.id.boldingBox);
        // Each click toggles the labels; the first click shows them in English, with the
        // opening-bracket label reading Brackets.
        box.performClick();
        assertEquals(View.VISIBLE, one.getVisibility());
        assertEquals("One", one.getText().toString());
        assertEquals("Brackets", open.getText().toString());
        box.performClick();
        assertEquals(View.GONE, one.getVisibility());
        assertEquals(View.GONE, open.getVisibility());
    }

    @Test
    public void choosingALanguageSpellsTheResultAgainAndRelabelsTheKeys() {
        ((CheckBox) activity.findViewById(R.id.boldingBox)).performClick();
        type("2+3=");
        // Choosing a language respells the last result without another "=".
        chooseLanguage(1);
        assertEquals("Fünf", words.getText().toString());
        assertEquals("Zwei", ((TextView) activity.findViewById(R.id.tv2)).getText().toString());
        chooseLanguage(2);
        assertEquals("Cinco", words.getText().toString());
        assertEquals("Dividir", ((TextView) activity.findViewById(R.id.tvDiv)).getText().toString());

        // The result is spelled as the field shows it, not as its binary double.
        field.setText("");
        type("1/10=");
        chooseLanguage(1);
        assertEquals("Null Komma Eins", words.getText().toString());
    }

    @Test
    public void theConverterKeyStartsTheUnitConverter() {
        // The converter button is found through its string resource text.
        press(activity, activity.getString(R.string.unit_converter));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(UnitConverter.class.getName(), started.getComponent().getClassName());
    }
}
