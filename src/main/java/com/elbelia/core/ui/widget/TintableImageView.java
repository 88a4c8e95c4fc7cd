/*
 * Image view that colours its drawable with a colour filter chosen from a ColorStateList for the
 * view's current drawable state, and chooses it again on every drawable state change. initTint
 * reads the list and blend mode from XML once. setColorFilter(ColorStateList) replaces the list at
 * run time.
 */
package com.elbelia.core.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import com.elbelia.android.R;


/**
 * Includes functionality for tinting icons with state-specific colors.
 */
public class TintableImageView extends AppCompatImageView {
    private ColorStateList tintList;
    private PorterDuff.Mode tintMode;

    public TintableImageView(Context context) {
        super(context);
        initTint(context, null, 0);
    }

    public TintableImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initTint(context, attrs, defStyle);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();

        // The list is null before initTint runs and when no tint attribute was given, so state
        // changes during the superclass constructor are skipped.
        if (tintList != null) {
            applyTintFilter();
        }
    }

    public TintableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTint(context, attrs, 0);
    }

    public void setColorFilter(@NonNull ColorStateList filter) {
        this.tintList = filter;
        super.setColorFilter(filter.getColorForState(getDrawableState(), 0), tintMode);
    }

    private void applyTintFilter() {
        // A state with no matching colour gets 0, which is fully transparent.
        int color = tintList.getColorForState(getDrawableState(), 0);
        setColorFilter(color, tintMode);
    }


    private void initTint(Context context, @Nullable AttributeSet attrs, int defStyle) {
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TINTABLE_IMAGE_VIEW, defStyle, 0);

        tintList = a.getColorStateList(R.styleable.TINTABLE_IMAGE_VIEW_TINT);
        int mode = a.getInt(R.styleable.TINTABLE_IMAGE_VIEW_TINT_MODE, 0);
        // Attribute value 1 selects SRC_IN. 0, the default when unset, and any other value select
        // SRC_ATOP.
        tintMode = mode == 1 ? PorterDuff.Mode.SRC_IN : PorterDuff.Mode.SRC_ATOP;

        a.recycle();
    }
}
