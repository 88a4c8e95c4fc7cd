package com.elbelia.forum.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Use this rather than the standard edit text if you intend to clear focus when the soft keyboard back button
 * is the only action
 * This is useful because normal edit text, does not lose focus when hiding the soft keyboard.
 */
public class ClearFocusEditText extends AppCompatEditText  {
    public ClearFocusEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ClearFocusEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClearFocusEditText(Context context) {
        super(context);
    }

    /**
     * The whole point of this class, clear the focus when the back key is pressed.
     */
    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Runs before the IME sees the key, so focus is cleared even when Back only hides the
        // keyboard.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            clearFocus();
        }

        // Event not actually consumed here.
        return false;
    }
}
