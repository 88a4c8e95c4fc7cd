/*
 * Static helpers that bind text to a TextView: reading its text as a String, setting text only
 * when it differs from what is shown, keeping one LengthFilter at a requested maximum, and
 * attaching a single combined TextWatcher built from optional listeners. The three listener
 * interfaces mirror TextWatcher's callbacks, so each can be supplied separately or left null.
 */
package unnamed;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.TextView;

public class TextBindings {

    public interface AfterTextChangedListener {
        void afterTextChanged(Editable editable);
    }

    public interface BeforeTextChangedListener {
        void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3);
    }

    public interface OnTextChangedListener {
        void onTextChanged(CharSequence charSequence, int i, int i2, int i3);
    }

    public static String getTextString(TextView textView) {
        return textView.getText().toString();
    }

    /**
     * Null-aware character comparison. One null and one non-null differ and two nulls match;
     * otherwise lengths and then characters are compared, so "abc" and "abd" differ at index 2,
     * while spans and styling are ignored.
     */
    private static boolean isTextDifferent(CharSequence charSequence, CharSequence charSequence2) {
        if ((charSequence == null) != (charSequence2 == null)) {
            return true;
        }
        if (charSequence == null) {
            return false;
        }
        int length = charSequence.length();
        if (length != charSequence2.length()) {
            return true;
        }
        for (int i = 0; i < length; i++) {
            if (charSequence.charAt(i) != charSequence2.charAt(i)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the first LengthFilter in the array is examined. If its maximum already equals the
     * request nothing is replaced, and if it differs the filter is swapped in place at its index.
     * With no LengthFilter present a new one is appended after the existing filters, and a null
     * array becomes a one-element array. For example, [A, LengthFilter(10)] with 20 becomes [A,
     * LengthFilter(20)].
     */
    public static void setMaxLength(TextView textView, int i) {
        InputFilter inputFilter;
        boolean z;
        InputFilter[] filters = textView.getFilters();
        if (filters != null) {
            int length = filters.length;
            z = false;
            inputFilter = null;
            int i2 = -1;
            int i3 = -1;
            int i4 = 0;
            while (true) {
                // Reaching the end without a LengthFilter leaves inputFilter null, so the append
                // branch runs.
                if (i4 >= length) {
                    inputFilter = null;
                    break;
                }
                // i2 advances with every element, so at a LengthFilter it equals that element's
                // index.
                i2++;
                InputFilter inputFilter2 = filters[i4];
                if (!(inputFilter2 instanceof InputFilter.LengthFilter)) {
                    i4++;
                } else {
                    if (((InputFilter.LengthFilter) inputFilter2).getMax() != i) {
                        i3 = i2;
                        inputFilter = inputFilter2;
                        break;
                    }
                    inputFilter = inputFilter2;
                    i3 = i2;
                    z = true;
                    break;
                }
            }
            if (!z) {
                if (inputFilter == null) {
                    InputFilter[] inputFilterArr = new InputFilter[filters.length + 1];
                    System.arraycopy(filters, 0, inputFilterArr, 0, filters.length);
                    inputFilterArr[inputFilterArr.length - 1] = new InputFilter.LengthFilter(i);
                    filters = inputFilterArr;
                } else {
                    // Writes into the array obtained from getFilters before that array is passed
                    // back to setFilters.
                    filters[i3] = new InputFilter.LengthFilter(i);
                }
            }
        } else {
            filters = new InputFilter[]{new InputFilter.LengthFilter(i)};
        }
        // setFilters runs on every path, including when the existing maximum already matched.
        textView.setFilters(filters);
    }

    /**
     * A watcher is built only when at least one callback is non-null; its onTextChanged calls the
     * listener first and then textChangeCallback.onChange.
     */
    public static void setTextChangedListeners(TextView textView, final BeforeTextChangedListener beforeTextChangedListener, final OnTextChangedListener onTextChangedListener, final AfterTextChangedListener afterTextChangedListener, final TextChangeCallback textChangeCallback) {
        TextWatcher textWatcher;
        if (beforeTextChangedListener == null && afterTextChangedListener == null && onTextChangedListener == null && textChangeCallback == null) {
            textWatcher = null;
        } else {
            textWatcher = new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    AfterTextChangedListener afterTextChangedListener2 = afterTextChangedListener;
                    if (afterTextChangedListener2 != null) {
                        afterTextChangedListener2.afterTextChanged(editable);
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                    BeforeTextChangedListener beforeTextChangedListener2 = beforeTextChangedListener;
                    if (beforeTextChangedListener2 != null) {
                        beforeTextChangedListener2.beforeTextChanged(charSequence, i, i2, i3);
                    }
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                    OnTextChangedListener onTextChangedListener2 = onTextChangedListener;
                    if (onTextChangedListener2 != null) {
                        onTextChangedListener2.onTextChanged(charSequence, i, i2, i3);
                    }
                    TextChangeCallback textChangeCallback2 = textChangeCallback;
                    if (textChangeCallback2 != null) {
                        textChangeCallback2.onChange();
                    }
                }
            };
        }
        // Swap the previously tracked watcher for the new one
        TextWatcher textWatcher2 = ListenerUtil.trackListener(textView, textWatcher, ListenerIds.textWatcher);
        // Removing whatever trackListener returns before adding the new watcher means a repeat
        // call replaces watchers instead of stacking them; with all callbacks null, the old
        // watcher is only removed.
        if (textWatcher2 != null) {
            textView.removeTextChangedListener(textWatcher2);
        }
        if (textWatcher != null) {
            textView.addTextChangedListener(textWatcher);
        }
    }

    public static void setTextIfChanged(TextView textView, CharSequence charSequence) {
        // Nothing happens when the same CharSequence instance is already shown, or when null is
        // set on empty text.
        if (charSequence != textView.getText() && (charSequence != null || textView.getText().length() != 0)) {
            // Plain text is compared character by character, while a Spanned value is compared
            // with its own equals, so that type's equality rules decide whether setText runs.
            if (!(charSequence instanceof Spanned)) {
                if (!isTextDifferent(charSequence, textView.getText())) {
                    return;
                }
            } else if (charSequence.equals(textView.getText())) {
                return;
            }
            textView.setText(charSequence);
        }
    }
}
