/*
 * Reformats a TextView's numeric text with grouping separators as the user types and keeps the
 * cursor near where it was. onTextChanged records whether a decimal separator is present.
 * afterTextChanged then parses the text, writes it back with the decimal or the integer pattern,
 * and finally calls the optional callback.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;

public class NumberFormatTextWatcher implements TextWatcher {
    private DecimalFormat decimalFormat;
    private boolean isDecimalInput;
    private DecimalFormat integerFormat;
    private final Callback callback;
    private DecimalFormatSymbols symbols;
    private final TextView textView;

    public NumberFormatTextWatcher(TextView textView, DecimalFormatSymbols symbols) {
        this(textView, symbols, null);
    }

    public NumberFormatTextWatcher(TextView textView, DecimalFormatSymbols symbols, Callback callback) {
        this.symbols = symbols;
        // Allows up to two fraction digits, and the separator stays visible, so "12." is not
        // collapsed to "12" while typing.
        this.decimalFormat = new DecimalFormat("#,###.##", this.symbols);
        this.decimalFormat.setDecimalSeparatorAlwaysShown(true);
        this.integerFormat = new DecimalFormat("#,###", this.symbols);
        this.isDecimalInput = false;
        this.textView = textView;
        this.callback = callback;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        this.isDecimalInput = charSequence.toString().contains(String.valueOf(this.symbols.getDecimalSeparator()));
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The watcher is detached so that setText does not re-enter this method, and it is
        // reattached at the end even when parsing fails.
        this.textView.removeTextChangedListener(this);
        try {
            int beforeLength = this.textView.getText().length();
            // Grouping separators are stripped first. Empty or non-numeric text throws
            // ParseException, which leaves the text as typed but still runs the callback.
            Number number = this.decimalFormat.parse(editable.toString().replace(String.valueOf(this.symbols.getGroupingSeparator()), ""));
            int startSelection = this.textView.getSelectionStart();
            if (this.isDecimalInput) {
                String text = editable.toString();
                // With '.' as the decimal separator, "1234.5" gives 6 - 4 - 1 = 1 fraction digit
                // and is shown as "1,234.5"; the count is capped at the pattern's two. The minimum
                // stays set on decimalFormat for later calls.
                int fractionDigits = text.length() - text.indexOf(this.symbols.getDecimalSeparator()) - 1;
                this.decimalFormat.setMinimumFractionDigits(Math.min(fractionDigits, this.decimalFormat.getMaximumFractionDigits()));
                this.textView.setText(this.decimalFormat.format(number));
            } else {
                this.textView.setText(this.integerFormat.format(number));
            }
            if (this.textView instanceof EditText) {
                EditText editText = (EditText) this.textView;
                int afterLength = editText.getText().length();
                // Moves the cursor by the change in length. Typing 4 after "123" gives "1234"
                // (length 4), formatted as "1,234" (length 5), so a cursor at 4 moves to 5.
                int selectionLength = afterLength - beforeLength;
                int position = startSelection + selectionLength;
                if (position <= 0 || position > afterLength) {
                    editText.setSelection(afterLength - 1);
                } else {
                    editText.setSelection(position);
                }
            }
        } catch (NumberFormatException | ParseException err) {
        }
        if (this.callback != null) {
            this.callback.call();
        }
        this.textView.addTextChangedListener(this);
    }
}
