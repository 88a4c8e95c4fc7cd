package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Accepts a deletion, and any other edit only if the resulting integer falls within the inclusive
 * bounds, or is a non-zero start that further digits can still bring into them.
 */
public class MinMaxInputFilter implements InputFilter {
    private int maxValue;
    private int minValue;

    public MinMaxInputFilter(int minValue, int maxValue) {
        // Swapped bounds are reordered, so (10, 1) acts as 1..10.
        if (maxValue < minValue) {
            this.maxValue = minValue;
            this.minValue = maxValue;
        }
        else {
            this.maxValue = maxValue;
            this.minValue = minValue;
        }
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            // Builds the text the field would hold after the edit. Overflow or non-digits throw and
            // reject the edit. A non-zero value that further digits can still bring into range is
            // kept (a leading zero brings none); a deletion is kept, as it always was.
            if (start == end) {
                return null;
            }
            String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                    + dest.subSequence(dend, dest.length());
            int input = Integer.parseInt(result);
            if (input >= minValue && input <= maxValue || input != 0 && canGrowInto(input)) {
                // null keeps the input; the empty string returned below rejects it.
                return null;
            }
        } catch (NumberFormatException nfe) { }
        return "";
    }

    private boolean canGrowInto(int value) {
        long low = value;
        long high = value;
        while (value >= 0 ? low <= maxValue : high >= minValue) {
            if (high >= minValue && low <= maxValue) {
                return true;
            }
            low = value >= 0 ? low * 10 : low * 10 - 9;
            high = value >= 0 ? high * 10 + 9 : high * 10;
        }
        return false;
    }
}
