package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Checks a {@link Validateable} again after each change of the text it watches, so a field's
 * result (and the group it belongs to) follows what the user types. An empty field set empty
 * again (a form filled with a new account's blank values) is no change and checks nothing.
 */
public class ValidationTextWatcher implements TextWatcher {

    private final Validateable validateable;
    private boolean changed;

    public ValidationTextWatcher(Validateable validateable) {
        this.validateable = validateable;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        changed = before != 0 || count != 0;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (changed) {
            validateable.validate();
        }
    }
}
