package unnamed;

import android.widget.TextView;

/** Helpers that put a value and its unit into a text view, and list the values of a small enum. */
public final class BatteryTextBinder {
    private BatteryTextBinder() {
    }

    /** Shows the value followed by its unit, for example 21 and "°C" as "21°C". */
    public static void bindValue(Integer value, String unit, TextView textView) {
        textView.setText(value + unit);
    }

    /** The ordinals 1 to count, the values a switch over an enum of count constants takes. */
    public static int[] ordinals(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    /** The 0-based index of a 1-based enum value, as R8 numbers unboxed enums. */
    public static int toIndex(int value) {
        return value - 1;
    }
}
