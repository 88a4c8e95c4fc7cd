/*
 * An AppCompatImageView that draws a separate foreground drawable over the image and keeps it in
 * step with the view's size and drawable state. The drawable comes from the first styled attribute
 * in XML, from setForeground, or from a resource id. setForeground only attaches the drawable and
 * copies the state. Its bounds are set in onMeasure and onSizeChanged, and the requestLayout in
 * setForeground triggers that measuring. draw paints it after the image.
 */
package com.elbelia.forum.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.elbelia.android.R;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.DrawableUtils;

/**
 * A replacement for ImageView to support foreground drawables.
 */
public final class ForegroundImageView extends AppCompatImageView {
    @Nullable
    private Drawable foregroundDrawable;

    public ForegroundImageView(@NotNull Context context) {
        this(context, null);
    }

    public ForegroundImageView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Index 0 of the styleable array is read as the foreground drawable; with null attrs, as
        // from the one-argument constructor, normally no drawable is found.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.foregroundImageViewAttrs);
        Drawable drawable = a.getDrawable(0);

        if (drawable != null) {
            setForeground(drawable);
        }

        a.recycle();
    }

    /**
     * Lets invalidation requests from the foreground's callback redraw this view, which animated
     * drawables need.
     */
    @Override
    protected boolean verifyDrawable(@NotNull Drawable who) {
        return super.verifyDrawable(who) || who == foregroundDrawable;
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();

        if (foregroundDrawable != null) {
            if (foregroundDrawable.isStateful()) {
                foregroundDrawable.setState(getDrawableState());
            }
        }
    }

    /**
     * Bounds track the new size from the top-left, and a redraw is requested even when there is no
     * foreground.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        if (foregroundDrawable != null) {
            foregroundDrawable.setBounds(0, 0, w, h);
        }

        invalidate();
    }

    /**
     * Bounds are also set from the measured size, because setForeground sets none and relies on
     * the following layout pass.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (foregroundDrawable != null) {
            foregroundDrawable.setBounds(0, 0, getMeasuredWidth(), getMeasuredHeight());
        }

        invalidate();
    }

    /**
     * Drawing after super puts the foreground over the image and background.
     */
    @Override
    public void draw(@NotNull Canvas canvas) {
        super.draw(canvas);

        if (foregroundDrawable != null) {
            foregroundDrawable.draw(canvas);
        }
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();

        if (foregroundDrawable != null) {
            foregroundDrawable.jumpToCurrentState();
        }
    }

    /**
     * Null clears the foreground; the same drawable set again returns early without a relayout.
     */
    @Override
    public void setForeground(@Nullable Drawable newForeground) {
        if (foregroundDrawable == newForeground) {
            return;
        }

        if (foregroundDrawable != null) {
            foregroundDrawable.setCallback(null);
            unscheduleDrawable(foregroundDrawable);
        }

        foregroundDrawable = newForeground;

        if (newForeground != null) {
            newForeground.setCallback(this);
            if (newForeground.isStateful()) {
                newForeground.setState(getDrawableState());
            }
        }

        // Needed because the new drawable still has no bounds; the following measure sets them to
        // the view size.
        requestLayout();
        invalidate();
    }

    /**
     * Loads the drawable through DrawableUtils with this view's context and passes it to
     * setForeground.
     */
    public final void setForegroundResource(int foregroundResource) {
        setForeground(DrawableUtils.getDrawable(getContext(), foregroundResource));
    }
}
