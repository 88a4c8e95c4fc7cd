/*
 * Centers the text and left icon together by turning the leftover width into equal left and right
 * padding. centerContent measures the text with the button's paint, takes the left drawable's
 * intrinsic width and the drawable padding, and splits the free space in half. It runs again
 * whenever the size, the compound drawables or the padding change. A padding set from outside is
 * kept as the smallest left and right padding allowed.
 */
package com.elbelia.forum.ui.widget;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Button;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * This simple button centers the text within the button even when a drawable or icon is set for left alignment
 * of the text.
 */
public final class CenteredIconAndTextButton extends Button {

    /**
     * The left padding last passed to setPadding from outside; centerContent calls
     * super.setPadding, so its own recalculation never overwrites this floor.
     */
    private int basePaddingLeft;

    public CenteredIconAndTextButton(@NotNull Context context) {
        this(context, null);
    }

    public CenteredIconAndTextButton(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CenteredIconAndTextButton(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void centerContent() {
        Rect bounds = new Rect();
        Paint textPaint = getPaint();

        // getTextBounds measures only the inked pixels of the current text, so an empty text gives
        // width 0.
        textPaint.getTextBounds(getText().toString(), 0, getText().length(), bounds);
        int textWidth = bounds.width();

        // make the padding minimum at least 1 pixel for better calculation
        int drawablePadding = Math.max(getCompoundDrawablePadding(), 1);

        // With no left drawable paddingLeft stays 0, so both sides fall back to basePaddingLeft.
        int paddingLeft = 0;
        if (getCompoundDrawables().length != 0 && getCompoundDrawables()[0] != null) {
            // only offset the content if a left drawable actually exists
            int iconSize = getCompoundDrawables()[0].getIntrinsicWidth();
            // Example: measured width 300, icon 24, drawable padding 8, text 100 gives (300 - 24 -
            // 16 - 100) / 2 = 80 on each side. Content wider than the button gives a negative
            // value, which the max with basePaddingLeft below replaces.
            paddingLeft = (getMeasuredWidth() - iconSize - (2 * drawablePadding) - textWidth) / 2;
        }

        // align the buttons icon and string to the center
        super.setPadding(
                Math.max(paddingLeft, basePaddingLeft),
                getPaddingTop(),
                Math.max(paddingLeft, basePaddingLeft),
                getPaddingBottom()
        );
    }

    /**
     * Measured width is known by now, so this is the first point where the centering math has a
     * real width.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        centerContent();
    }

    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(@Nullable Drawable left, @Nullable Drawable top,
            @Nullable Drawable right, @Nullable Drawable bottom) {
        super.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
        centerContent();
    }

    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(int left, int top, int right, int bottom) {
        super.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
        centerContent();
    }

    /**
     * The right padding passed in is not kept; centerContent sets both sides from the left value
     * and the computed offset.
     */
    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
        basePaddingLeft = left;
        centerContent();
    }
}
