/*
 * A ConstraintLayout that draws its own foreground drawable over its children and keeps it in step
 * with the view's size, pressed state and touch hotspot. The drawable comes from the first styled
 * attribute in XML or from setForeground. setForeground detaches the old drawable, sizes the new
 * one to the view, registers the view as its callback and copies the current drawable state. The
 * drawable is drawn after super.draw, so it covers the children.
 */
package com.elbelia.forum.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elbelia.android.R;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;


/**
 * A replacement for ConstraintLayout to support foreground drawables.
 */
public final class ForegroundConstraintLayout extends ConstraintLayout {
    /**
     * Kept here and returned by getForeground instead of the platform's own foreground storage.
     */
    @Nullable
    private Drawable foregroundDrawable;

    public ForegroundConstraintLayout(@NotNull Context context, @NotNull AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.foregroundConstraintLayoutAttrs);
        // Index 0 is the first attribute in the styleable array, which must be the foreground
        // drawable.
        Drawable drawable = a.getDrawable(0);

        if (drawable != null) {
            setForeground(drawable);
        }

        a.recycle();

        // BOUNDS gives a rectangular outline the size of the view, used for elevation shadows.
        setOutlineProvider(ViewOutlineProvider.BOUNDS);
    }

    /**
     * The code-only constructor reads no attributes and leaves the outline provider unset.
     */
    public ForegroundConstraintLayout(@NotNull Context context) {
        super(context);
    }

    /**
     * Returning false lets alpha be applied to each drawing step directly instead of through an
     * offscreen buffer.
     */
    @Override
    public boolean hasOverlappingRendering() {
        return false;
    }

    /**
     * Copies pressed, focused and other states into a stateful foreground so it can change
     * appearance, for example a selector showing its pressed look.
     */
    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();

        if (foregroundDrawable == null) {
            return;
        }

        if (foregroundDrawable != null) {
            if (foregroundDrawable.isStateful()) {
                Drawable foreground = foregroundDrawable;
                if (foreground != null) {
                    foreground.setState(this.getDrawableState());
                } else {
                    throw new IllegalStateException("Required value was null.".toString());
                }
            }
        }
    }

    /**
     * Passes the touch point on so a ripple foreground can start from where the finger is.
     */
    @Override
    public void drawableHotspotChanged(float x, float y) {
        super.drawableHotspotChanged(x, y);
        Drawable foreground = foregroundDrawable;
        if (foreground != null) {
            foreground.setHotspot(x, y);
        }
    }

    /**
     * Bounds follow the view size with the origin at the top-left, so the foreground always covers
     * the whole view.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Drawable foreground = foregroundDrawable;
        if (foreground != null) {
            foreground.setBounds(0, 0, w, h);
        }
    }

    /**
     * Without this match, invalidation requests from the foreground's callback would be ignored
     * and animated foregrounds would not redraw.
     */
    @Override
    protected boolean verifyDrawable(@NotNull Drawable who) {
        return super.verifyDrawable(who) || who == foregroundDrawable;
    }

    @Override
    @Nullable
    public Drawable getForeground() {
        return foregroundDrawable;
    }

    @Override
    public void draw(@NotNull Canvas canvas) {
        super.draw(canvas);
        Drawable foreground = foregroundDrawable;
        if (foreground != null) {
            foreground.draw(canvas);
        }
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        Drawable foreground = foregroundDrawable;
        if (foreground != null) {
            foreground.jumpToCurrentState();
        }
    }

    /**
     * Setting the same drawable again does nothing. The old drawable loses the callback so it can
     * no longer invalidate this view.
     */
    @Override
    public void setForeground(@NotNull Drawable drawable) {
        if (foregroundDrawable != drawable) {
            Drawable oldForeground = foregroundDrawable;
            if (oldForeground != null) {
                oldForeground.setCallback(null);
                this.unscheduleDrawable(oldForeground);
            }

            this.foregroundDrawable = drawable;
            if (drawable != null) {
                // bounds are relative to this view, same as in onSizeChanged
                drawable.setBounds(
                        0,
                        0,
                        this.getWidth(),
                        this.getHeight()
                );
                // A ViewGroup that will not draw skips draw(), which would leave the foreground
                // unpainted.
                this.setWillNotDraw(false);
                drawable.setCallback(this);
                if (drawable.isStateful()) {
                    drawable.setState(this.getDrawableState());
                }
            } else {
                // Clearing the foreground lets the view skip drawing again.
                this.setWillNotDraw(true);
            }

            this.invalidate();
        }
    }
}
