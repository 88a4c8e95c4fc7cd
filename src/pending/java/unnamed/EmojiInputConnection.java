/*
 * Wraps an InputConnection so that delete-surrounding-text requests go to EmojiCompat first,
 * falling back to the wrapped connection when it declines. The delegate also updates the
 * EditorInfo once, at construction.
 */
package unnamed;

import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

final class EmojiInputConnection extends InputConnectionWrapper {
    private final EmojiDelegate delegate;
    private final TextView textView;

    public static class EmojiDelegate {
        public boolean handleDeleteSurroundingText(InputConnection inputConnection, Editable editable, int beforeLength, int afterLength, boolean inCodePoints) {
            return EmojiCompat.handleDeleteSurroundingText(inputConnection, editable, beforeLength, afterLength, inCodePoints);
        }

        /**
         * Changes outAttrs only when EmojiCompat.k() returns true; otherwise the EditorInfo is
         * left as it was.
         */
        public void updateEditorInfo(EditorInfo outAttrs) {
            if (EmojiCompat.k()) {
                EmojiCompat.c().updateEditorInfo(outAttrs);
            }
        }
    }

    EmojiInputConnection(TextView textView, InputConnection ic, EditorInfo editorInfo) {
        // Uses a default EmojiDelegate; the four-argument constructor accepts a different
        // delegate.
        this(textView, ic, editorInfo, new EmojiDelegate());
	}

	EmojiInputConnection(TextView textView, InputConnection ic, EditorInfo outAttrs, EmojiDelegate delegate) {
		// Passing false as the mutable flag means setTarget cannot later replace the wrapped
		// connection.
		super(ic, false);
		this.textView = textView;
		this.delegate = delegate;
		// The EditorInfo is available only here, so it is updated before any editing call can
		// occur.
		this.delegate.updateEditorInfo(outAttrs);
    }

	@Override
	public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        // When the delegate returns true, the deletion is complete and the wrapped connection is
        // not called; otherwise that connection handles the request, counted in characters.
        return this.delegate.handleDeleteSurroundingText(this, getEditable(), beforeLength, afterLength, false) || super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        // Same flow as deleteSurroundingText, but the lengths count code points, so inCodePoints
        // is true.
        return this.delegate.handleDeleteSurroundingText(this, getEditable(), beforeLength, afterLength, true) || super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
    }

    private Editable getEditable() {
        // Read on each call, so it reflects the TextView's current text.
        return this.textView.getEditableText();
    }
}
