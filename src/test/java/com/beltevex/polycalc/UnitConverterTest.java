/*
 * Tests the unit converter menu and its five converter screens under Robolectric, reusing
 * MainActivityTest.press to click buttons by label. CONVERTERS lists the screens in the same order
 * as the menu's radio choices, so one index links a choice to the activity it must start. convert
 * builds a fresh converter, picks the from and to units by spinner position, sets the value,
 * presses the calculate button and reads the answer text.
 */
package com.beltevex.polycalc;

import static com.beltevex.polycalc.MainActivityTest.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class UnitConverterTest {

    /**
     * Order matters: the menu test pairs these by index with the radio button ids.
     */
    private static final List<Class<? extends Activity>> CONVERTERS =
            Arrays.asList(Length.class, Weight.class, Capacity.class, Time.class, Temperature.class);

    /**
     * Consumes the next started intent; if nothing was started, getNextStartedActivity returns
     * null and getComponent throws.
     */
    private static void assertStarted(Activity activity, Class<?> expected) {
        assertEquals(expected.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * from and to are spinner positions whose units come from each converter's own list; all five
     * screens share the ids splength1, splength2, from and to.
     */
    private static String convert(Class<? extends Activity> converter, String value, int from, int to) {
        Activity activity = Robolectric.buildActivity(converter).setup().get();
        ((Spinner) activity.findViewById(R.id.splength1)).setSelection(from);
        ((Spinner) activity.findViewById(R.id.splength2)).setSelection(to);
        ((EditText) activity.findViewById(R.id.from)).setText(value);
        press(activity, activity.getString(R.string.calc));
        return ((TextView) activity.findViewById(R.id.to)).getText().toString();
    }

    @Test
    public void eachMenuChoiceStartsItsConverterAndFinishesTheMenu() {
        int[] choices = {R.id.length, R.id.weight, R.id.cap, R.id.time, R.id.temperature};
        for (int i = 0; i < choices.length; i++) {
            // A fresh menu is built for each choice, since each click finishes the menu.
            Activity menu = Robolectric.buildActivity(UnitConverter.class).setup().get();
            ((RadioButton) menu.findViewById(choices[i])).performClick();
            assertStarted(menu, CONVERTERS.get(i));
            assertTrue(menu.isFinishing());
        }
    }

    @Test
    public void theMenuBackButtonStartsTheMainScreen() {
        Activity menu = Robolectric.buildActivity(UnitConverter.class).setup().get();
        press(menu, menu.getString(R.string.back));
        assertStarted(menu, MainActivity.class);
        // Back from the menu starts the main screen but leaves the menu running.
        assertFalse(menu.isFinishing());
    }

    @Test
    public void eachConverterConvertsBetweenTheChosenUnits() {
        Locale device = Locale.getDefault();
        try {
            // A device whose locale writes a decimal comma shows the same answers.
            for (Locale locale : new Locale[]{Locale.US, Locale.GERMANY}) {
                // The expected texts use a decimal point under both locales, so the answers must
                // not follow the default locale's format.
                Locale.setDefault(locale);
                assertEquals("8.04672", convert(Length.class, "5", 4, 3));
                assertEquals("4.41", convert(Weight.class, "2", 2, 3));
                assertEquals("4.226", convert(Capacity.class, "2", 1, 4));
                assertEquals("1.5", convert(Time.class, "36", 3, 4));
                // 100 to 212 and 37 to 98.6 follow value times 9/5 plus 32 from position 0 to 1;
                // -40 from position 1 back to 0 is unchanged, where both scales meet.
                assertEquals("212", convert(Temperature.class, "100", 0, 1));
                assertEquals("98.6", convert(Temperature.class, "37", 0, 1));
                assertEquals("-40", convert(Temperature.class, "-40", 1, 0));
            }
        } finally {
            Locale.setDefault(device);
        }
    }

    @Test
    public void anEmptyOrUnreadableFieldLeavesTheAnswer() {
        for (Class<? extends Activity> converter : CONVERTERS) {
            // Empty text, a lone point and a lone minus cannot be read as a number; pressing
            // calculate must neither crash nor change the answer.
            for (String value : new String[]{"", ".", "-"}) {
                Activity activity = Robolectric.buildActivity(converter).setup().get();
                TextView answer = activity.findViewById(R.id.to);
                // Seeding 42 lets an unchanged answer be told apart from a cleared one.
                answer.setText("42");
                ((EditText) activity.findViewById(R.id.from)).setText(value);
                press(activity, activity.getString(R.string.calc));
                assertEquals(converter.getSimpleName() + value, "42", answer.getText().toString());
            }
        }
    }

    @Test
    public void backStartsTheMenuAndTheBackKeyFinishes() {
        for (Class<? extends Activity> converter : CONVERTERS) {
            Activity activity = Robolectric.buildActivity(converter).setup().get();
            // The on-screen back button both starts the menu and finishes the converter.
            press(activity, activity.getString(R.string.back));
            assertStarted(activity, UnitConverter.class);
            assertTrue(activity.isFinishing());

            activity = Robolectric.buildActivity(converter).setup().get();
            // The hardware back key alone must finish the converter; no started activity is
            // checked here.
            activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            assertTrue(converter.getSimpleName(), activity.isFinishing());
        }
    }
}
