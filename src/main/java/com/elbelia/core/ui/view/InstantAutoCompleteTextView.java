/*
 * Auto-complete text field that opens its suggestion list as soon as it gains focus, even when no
 * text has been typed.
 */
package com.elbelia.core.ui.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * Always request dropdown when in focus.
 */
public class InstantAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    public InstantAutoCompleteTextView(Context context) {
        super(context);
    }

    public InstantAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InstantAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean enoughToFilter() {
        return true;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);

        // Skipped while the window is GONE. Otherwise, on gaining focus, it starts filtering on
        // the current text and then opens the dropdown.
        if (getWindowVisibility() != View.GONE) {
            if (focused) {
                performFiltering(getText(), 0);
                showDropDown();
            }
        }
    }
}
