package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Accepts an edit only if the resulting integer falls within the inclusive bounds.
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
            // Appends the new text to the current text, so insertions mid-field are checked as if
            // typed at the end. Overflow or non-digits throw and reject the edit.
            int input = Integer.parseInt(dest.toString() + source.toString());
            if (input >= minValue && input <= maxValue) {
                // null keeps the input; the empty string returned below rejects it.
                return null;
            }
        } catch (NumberFormatException nfe) { }
        return "";
    }
}
