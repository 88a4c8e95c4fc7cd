/*
 * FrameLayout whose height is measured from its width, so it stays square.
 */
package com.elbelia.forum.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import org.jetbrains.annotations.NotNull;

public final class SquareFrameLayout extends FrameLayout {
    public SquareFrameLayout(@NotNull Context context) {
        super(context);
    }

    public SquareFrameLayout(@NotNull Context context, @NotNull AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareFrameLayout(@NotNull Context context, @NotNull AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Measures with the width spec for both sides so the layout stays square.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // heightMeasureSpec is ignored. With an exact width spec of 200px, the children are
        // measured within a 200px height too.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
