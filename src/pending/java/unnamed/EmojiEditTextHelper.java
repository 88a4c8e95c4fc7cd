/*
 * Wraps an EditText so its key listeners and input connections are decorated, and lets a text
 * watcher's enabled state be toggled. The public methods forward to an EmojiHelperImpl created in
 * the constructor. EmojiHelperBase only declares the delegated methods and throws if any is called
 * on it directly. Construction registers the watcher and replaces the EditText's editable factory,
 * so each new helper on the same view adds another watcher.
 */
package unnamed;

import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

public final class EmojiEditTextHelper {
    private final EmojiHelperBase helper;

    private int maxLength;

    private int count;

    public EmojiEditTextHelper(EditText editText, boolean enabled) {
        this.maxLength = Integer.MAX_VALUE;
        this.count = 0;
        xx8.h(editText, "editText cannot be null");
        helper = new EmojiEditTextHelper.EmojiHelperImpl(editText, enabled);
    }

    public KeyListener wrapKeyListener(KeyListener keyListener) {
        return helper.wrapKeyListener(keyListener);
    }

    public void setEnabled(boolean enabled) {
        helper.setEnabled(enabled);
    }

    public boolean isEnabled() {
        return helper.isEnabled();
    }

    public InputConnection onCreateInputConnection(InputConnection inputConnection, EditorInfo outAttrs) {
        // A null connection is returned as null without reaching the helper.
        if (inputConnection == null) {
            return null;
        }
        return helper.onCreateInputConnection(inputConnection, outAttrs);
    }

    private static class EmojiHelperImpl extends EmojiEditTextHelper.EmojiHelperBase {
        private final c44 textWatcher;
        private final EditText editText;

        EmojiHelperImpl(EditText editText, boolean enabled) {
            this.editText = editText;
            textWatcher = new c44(editText, enabled);
            // This adds rather than replaces: every helper built on the same EditText registers
            // one more watcher.
            editText.addTextChangedListener(textWatcher);
            editText.setEditableFactory(v34.getInstance());
        }

        @Override
        KeyListener wrapKeyListener(KeyListener keyListener) {
            // Already-wrapped listeners pass through, so repeated calls do not stack wrappers.
            // Null and NumberKeyListener instances are also returned unchanged.
            if (keyListener instanceof y34) {
                return keyListener;
            } else if (keyListener == null) {
                return null;
            } else if (keyListener instanceof NumberKeyListener) {
                return keyListener;
            }
            return new y34(keyListener);
        }

        @Override
        void setEnabled(boolean enabled) {
            // The enabled flag lives in the text watcher; the helper keeps no copy of it.
            textWatcher.d(enabled);
        }

        @Override
        boolean isEnabled() {
            return textWatcher.b();
        }

        @Override
        InputConnection onCreateInputConnection(InputConnection inputConnection, EditorInfo outAttrs) {
            // A connection that is already a w34 is returned as is, avoiding a double wrap.
            if (inputConnection instanceof w34) {
                return inputConnection;
            }
            return new w34(editText, inputConnection, outAttrs);
        }
    }

    /**
     * Every method executes throw null, which raises NullPointerException, so only a subclass that
     * overrides them is usable.
     */
    static class EmojiHelperBase {
        KeyListener wrapKeyListener(KeyListener keyListener) {
            throw null;
        }

        void setEnabled(boolean enabled) {
            throw null;
        }

        boolean isEnabled() {
            throw null;
        }

        InputConnection onCreateInputConnection(InputConnection inputConnection, EditorInfo outAttrs) {
            throw null;
        }

    }

}
