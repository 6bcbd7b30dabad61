/*
 * Answers the dialog most recently shown by Robolectric as if a user had scrolled its NumberPicker
 * wheels and tapped 确定. The wheels are collected from the dialog's view tree in layout order, so
 * position i in the arguments drives the i-th wheel found. Every wheel is turned before confirm()
 * runs, so the listeners see each change before the confirm button reads the choices.
 */
package com.lorvedor.recruitment.testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;

import java.util.Arrays;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;

/** Answers the picker on top (the pickerview stand-in's dialog) as a user's scrolling would. */
public final class Pickers {
    private Pickers() {
    }

    /** Turns the wheels to the given values (null leaves a wheel as it is), column by column, and taps 确定. */
    public static void pick(Integer... values) {
        List<NumberPicker> wheels = wheels();
        // values[i] drives the i-th wheel, and extra wheels with no value are left as they are.
        for (int i = 0; i < values.length; i++) {
            if (values[i] != null) {
                turn(wheels.get(i), values[i]);
            }
        }
        confirm();
    }

    /** Turns the wheels to the rows showing these entries, column by column, and taps 确定. */
    public static void pickEntries(String... entries) {
        List<NumberPicker> wheels = wheels();
        for (int i = 0; i < entries.length; i++) {
            NumberPicker wheel = wheels.get(i);
            // The row index found among the displayed entries is passed as the wheel's value,
            // which matches the displayed row when the wheel's minimum value is 0.
            int row = Arrays.asList(wheel.getDisplayedValues()).indexOf(entries[i]);
            if (row < 0) {
                throw new AssertionError("no \"" + entries[i] + "\" on the wheel");
            }
            turn(wheel, row);
        }
        confirm();
    }

    private static void turn(NumberPicker wheel, int value) {
        int old = wheel.getValue();
        // NumberPicker.setValue() does not call the change listener, so the listener the shadow
        // recorded is called by hand, as a scroll would.
        wheel.setValue(value);
        NumberPicker.OnValueChangeListener listener = shadowOf(wheel).getOnValueChangeListener();
        if (listener != null) {
            listener.onValueChange(wheel, old, value);
        }
    }

    private static void confirm() {
        for (Button button : all(Button.class)) {
            // The first Button whose text is exactly 确定 is tapped; a dialog without one fails the
            // test.
            if ("确定".contentEquals(button.getText())) {
                button.performClick();
                return;
            }
        }
        throw new AssertionError("no picker shown");
    }

    private static List<NumberPicker> wheels() {
        return all(NumberPicker.class);
    }

    private static <V extends View> List<V> all(Class<V> type) {
        return ProfileData.all(ShadowDialog.getLatestDialog().getWindow().getDecorView(), type);
    }
}
