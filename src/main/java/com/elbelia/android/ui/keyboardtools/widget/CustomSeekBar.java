/*
 * Draws a row of tick marks over a seek bar, one tick for each integer step from 0 to max
 * inclusive, using a drawable read from styled attributes when the bar is built. onDraw lets the
 * normal bar draw first and then paints the ticks on top. The tick at the current progress step is
 * skipped, and nothing is drawn when no tick drawable is set or max is 1 or less.
 */
package com.elbelia.android.ui.keyboardtools.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.elbelia.android.R;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A seekbar that can draw custom tick marks.
 */
public final class CustomSeekBar extends AppCompatSeekBar {

    @Nullable
    private Drawable tickDrawable;

    public CustomSeekBar(@NotNull Context context) {
        this(context, null, R.attr.customSeekBarStyle);
    }

    public CustomSeekBar(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, R.attr.customSeekBarStyle);
    }

    public CustomSeekBar(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs, defStyleAttr);
    }

    private void readAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = getContext().obtainStyledAttributes(
                attrs,
                R.styleable.customSeekBar,
                defStyleAttr,
                0);
        // The TypedArray is recycled in finally, so it is released even if reading the drawable
        // throws.
        try {
            tickDrawable = typedArray.getDrawable(R.styleable.customSeekBar_csb0_tickDrawable);
        } finally {
            typedArray.recycle();
        }
    }

    private void drawTicks(Canvas canvas, Drawable tickDrawable) {
        if (tickDrawable == null) {
            return;
        }

        int count = getMax();
        // With max 2 there are three ticks, because the loop below runs from 0 to count inclusive.
        if (count <= 1) {
            return;
        }

        int w = tickDrawable.getIntrinsicWidth();
        int h = tickDrawable.getIntrinsicHeight();
        int thumbOffset = getThumbOffset();
        int thumbWidth = getThumb().getIntrinsicWidth() / 2;
        // A negative intrinsic size falls back to a half-size of 1, giving 2x2 bounds; the bounds
        // are centred on the origin so each translate below places a tick's centre.
        w = w >= 0 ? w / 2 : 1;
        h = h >= 0 ? h / 2 : 1;
        tickDrawable.setBounds(-w, -h, w, h);

        // thumbWidth holds half the thumb width. Example: width 300, padding 20 each side,
        // thumbOffset 0, thumb 20 wide (half 10), max 4: (300-40+0-20)/4 = 60 px between ticks.
        float spacing = (getWidth() - getPaddingLeft() - getPaddingRight() + thumbOffset * 2 - thumbWidth * 2) / ((float) count);

        int saveCount = canvas.save();
        // The origin moves to the first tick's centre at mid-height, and each pass shifts it right
        // by spacing; restoreToCount then undoes every translate so the canvas is not left
        // shifted.
        canvas.translate(getPaddingLeft() - thumbOffset + thumbWidth, getHeight() / 2);
        for (int i = 0; i <= count; i++) {
            if (i != getProgress()) {
                tickDrawable.draw(canvas);
            }
            canvas.translate(spacing, 0);
        }
        canvas.restoreToCount(saveCount);
    }

    @Override
    protected synchronized void onDraw(@NotNull Canvas canvas) {
        super.onDraw(canvas);

        drawTicks(canvas, tickDrawable);
    }
}
