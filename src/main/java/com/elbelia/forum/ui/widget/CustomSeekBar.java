/*
 * Draws a tick drawable at each step of a seek bar, on top of the normal seek bar drawing. The
 * one- and two-argument constructors both lead to the three-argument one, which reads the tick
 * drawable from styled attributes once. onDraw lets the superclass paint the track and thumb
 * first, then drawTicks lays the ticks over them.
 */
package com.elbelia.forum.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.elbelia.android.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;


public final class CustomSeekBar extends AppCompatSeekBar {

    /**
     * Set only at construction; when it is null, onDraw draws no ticks.
     */
    @Nullable
    private Drawable tickDrawable;

    public CustomSeekBar(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        readStyledAttributes(attributeSet, defStyleAttr);
    }

    public CustomSeekBar(@NotNull Context context) {
        this(context, null);
    }

    public CustomSeekBar(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, R.attr.seekBarStyle);
    }

    private void readStyledAttributes(@Nullable AttributeSet attributeSet, int defStyleAttr) {
        // Defaults come from the theme attribute in defStyleAttr, with no fallback style resource
        // (0).
        TypedArray a = getContext().obtainStyledAttributes(attributeSet, R.styleable.customSeekBar, defStyleAttr, 0);

        try {
            // Index 0 of the customSeekBar styleable; this is null when the attribute is absent.
            tickDrawable = a.getDrawable(0);

        } finally {
            // Recycling in finally returns the array even if reading the drawable throws.
            a.recycle();
        }
    }

    @Override
    protected synchronized void onDraw(@NotNull Canvas canvas) {
        super.onDraw(canvas);
        drawTicks(canvas, tickDrawable);
    }

    // Draws a tick at every step of the bar except the one at the current progress.
    private void drawTicks(Canvas canvas, Drawable drawable) {
        if (drawable != null) {
            int max = getMax();
            // A max of 0 or 1 draws no ticks at all.
            if (max > 1) {
                int drawableWidth = drawable.getIntrinsicWidth();
                int drawableHeight = drawable.getIntrinsicHeight();
                int thumbWidthHalf = getThumb().getIntrinsicWidth() / 2;
                // A drawable with no intrinsic size reports -1, so a 2x2 box is used instead. The
                // bounds are centred on the origin so that each translation centres a tick on its
                // step.
                int halfWidth = drawableWidth >= 0 ? drawableWidth / 2 : 1;
                int halfHeight = drawableHeight >= 0 ? drawableHeight / 2 : 1;
                drawable.setBounds(-halfWidth, -halfHeight, halfWidth, halfHeight);

                // The distance the thumb centre travels, divided into max steps. For example,
                // width 300, padding 16 on each side, thumb offset 8, thumb width 32 and max 4
                // give (300-16-16+16-32)/4 = 63.
                float spacing = (float) (getWidth() - getPaddingLeft()
                        - getPaddingRight() + 2 * getThumbOffset() - 2 * thumbWidthHalf)
                        / max;
                // Saving the canvas lets restoreToCount undo every translation below, so later
                // drawing is not shifted.
                int count = canvas.save();
                // Moves the origin to the centre of step 0, halfway down the view.
                canvas.translate(getPaddingLeft() - getThumbOffset() + thumbWidthHalf,
                        getHeight() / 2);

                // There are max+1 positions, from 0 to max inclusive. The canvas moves on even
                // when a tick is skipped, so the later ticks stay on their steps.
                for (int i = 0; i <= max; ++i) {
                    if (i != getProgress()) {
                        drawable.draw(canvas);
                    }
                    canvas.translate(spacing, 0);
                }

                canvas.restoreToCount(count);
            }

        }
    }

}
