/*
 * Scroll view that reports scrolling to one optional listener and tells it separately when the
 * bottom of its content has been reached.
 */
package com.elbelia.core.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import unnamed.ScrollViewListener;

/**
 * Special SCrollview to listen to scroll positions.
 */
public class ObservableScrollView extends ScrollView {
    /**
     * Null until setScrollViewListener is called; each callback checks for it, so scrolling
     * without a listener only does the base behaviour.
     */
    private ScrollViewListener scrollViewListener = null;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(
            Context context,
            AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("NewApi")
    @Override
    public void onOverScrolled(
            int scrollX, int scrollY, boolean clampedX,
            boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        // Distance from the last child's bottom to the visible bottom edge. For example, a child
        // bottom of 2000, a height of 800 and a y of 1200 give 0, which counts as bottom reached.
        // Assumes at least one child, and only one of the two callbacks fires per change.
        int diff = getChildAt(getChildCount() - 1).getBottom() - (getHeight() + y);
        if (diff <= 0) {
            if (scrollViewListener != null) {
                scrollViewListener.onBottomReached();
            }
        } else {
            if (scrollViewListener != null) {
                scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
            }
        }
    }


    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }
}
