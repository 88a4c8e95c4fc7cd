/*
 * Keeps a text view's compound drawables sized to configured icon dimensions and tinted with a
 * colour list, taken either from the text colours or from a separate attribute. initAttributes
 * reads the XML attributes once at construction. Every drawable setter then passes its four
 * drawables through tintDrawables and stores them as relative (start, top, end, bottom) drawables.
 * Changing the text colour calls refreshTint, which reads the current drawables back and tints
 * them again, so tintColors, iconWidth and iconHeight are shared state that each setter reads at
 * call time.
 */
package com.elbelia.core.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.graphics.drawable.DrawableCompat;
import com.elbelia.android.R;

public class ScalableImageTextView extends AppCompatTextView {
    /**
     * Field initializers run only after the superclass constructor returns. Any override that the
     * superclass constructor calls therefore sees false here, so drawables take the raw path and
     * setTextColor returns early until initAttributes refreshes them.
     */
    private boolean tintWithTextColor = true;
    private boolean tintEnabled = true;
    private ColorStateList tintColors;
    /**
     * -1 means no size was configured, so resolveWidth and resolveHeight fall back to the
     * drawable's intrinsic size.
     */
    private int iconWidth;
    private int iconHeight;

    public ScalableImageTextView(Context context) {
        this(context, null);
    }

    public ScalableImageTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    // region Overrides
    @Override
    public void setTextColor(int color) {
        // Captured before the change so the tint is refreshed only when the resulting colour list
        // really differs; Intrinsics.areEqual treats two nulls as equal.
        ColorStateList previousColor = super.getTextColors();

        super.setTextColor(color);
        if (!tintEnabled) {
            return;
        }

        if (!tintWithTextColor || Intrinsics.areEqual(previousColor, super.getTextColors())) {
            return;
        }

        refreshTint();
    }

    @Override
    public void setTextColor(ColorStateList colors) {
        ColorStateList previousColor = super.getTextColors();

        super.setTextColor(colors);
        if (!tintEnabled) {
            return;
        }

        if (!tintWithTextColor || Intrinsics.areEqual(previousColor, super.getTextColors())) {
            return;
        }

        refreshTint();
    }

    @Override
    public void setCompoundDrawables(@Nullable Drawable left, @Nullable Drawable top, @Nullable Drawable right, @Nullable Drawable bottom) {
        // When tinting is enabled, tintDrawables replaces any bounds the caller set, which makes
        // this behave like the intrinsic-bounds variant. Either way left and right are passed on
        // as start and end, so a right-to-left layout shows left on the right.
        if (!tintEnabled) {
            setRelativeDrawablesRaw(left, top, right, bottom);
            return;
        }

        Drawable[] tintedDrawables = tintDrawables(new Drawable[] { left, top, right, bottom });
        setRelativeDrawablesRaw(tintedDrawables[0], tintedDrawables[1], tintedDrawables[2], tintedDrawables[3]);
    }

    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(@Nullable Drawable left, @Nullable Drawable top, @Nullable Drawable right, @Nullable Drawable bottom) {
        if (!tintEnabled) {
            setRelativeDrawablesRaw(left, top, right, bottom);
            return;
        }

        Drawable[] tintedDrawables = tintDrawables(new Drawable[] { left, top, right, bottom });
        setRelativeDrawablesRaw(tintedDrawables[0], tintedDrawables[1], tintedDrawables[2], tintedDrawables[3]);
    }

    @Override
    public void setCompoundDrawablesRelative(@Nullable Drawable start, @Nullable Drawable top, @Nullable Drawable end, @Nullable Drawable bottom) {
        if (!tintEnabled) {
            setRelativeDrawablesRaw(start, top, end, bottom);
            return;
        }

        Drawable[] tintedDrawables = tintDrawables(new Drawable[] { start, top, end, bottom });
        setRelativeDrawablesRaw(tintedDrawables[0], tintedDrawables[1], tintedDrawables[2], tintedDrawables[3]);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void setCompoundDrawablesRelativeWithIntrinsicBounds(@Nullable Drawable start, @Nullable Drawable top, @Nullable Drawable end, @Nullable Drawable bottom) {
        if (!tintEnabled) {
            setRelativeDrawablesRaw(start, top, end, bottom);
            return;
        }

        Drawable[] tintedDrawables = tintDrawables(new Drawable[] { start, top, end, bottom });
        setRelativeDrawablesRaw(tintedDrawables[0], tintedDrawables[1], tintedDrawables[2], tintedDrawables[3]);
    }
    // endregion

    // region private methods
    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SCALABLE_IMAGE_TEXT_VIEW);

        ColorStateList color = array.getColorStateList(R.styleable.SCALABLE_IMAGE_TEXT_VIEW_TEXT_COLOR);
        if (color != null) {
            // Runs before tintWithTextColor is read below, so that flag still holds its default
            // true and setTextColor may already call refreshTint.
            setTextColor(color);
        }

        tintWithTextColor = array.getBoolean(R.styleable.SCALABLE_IMAGE_TEXT_VIEW_TINT_WITH_TEXT_COLOR, tintWithTextColor);

        iconHeight = array.getDimensionPixelSize(R.styleable.SCALABLE_IMAGE_TEXT_VIEW_ICON_HEIGHT, -1);
        iconWidth = array.getDimensionPixelSize(R.styleable.SCALABLE_IMAGE_TEXT_VIEW_ICON_WIDTH, -1);

        if (tintWithTextColor) {
            tintColors = color;
        } else {
            tintColors = array.getColorStateList(R.styleable.SCALABLE_IMAGE_TEXT_VIEW_TINT_COLORS);
        }
        // With tintWithTextColor true, refreshTint replaces tintColors with getTextColors(), so
        // the text colour now in effect wins.
        refreshTint();

        setSelected(array.getBoolean(R.styleable.SCALABLE_IMAGE_TEXT_VIEW_SELECTED, false));

        array.recycle();
    }

    private int resolveWidth(Drawable drawable) {
        // Example: with iconWidth 24 and no icon height set, a 48x48 drawable gets bounds
        // 0,0,24,48.
        return iconWidth == -1 ? drawable.getIntrinsicWidth() : iconWidth;
    }

    private int resolveHeight(Drawable drawable) {
        return iconHeight == -1 ? drawable.getIntrinsicHeight() : iconHeight;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void applyDrawables(Drawable[] drawables) {
        Drawable[] tintedDrawables = tintDrawables(drawables);
        super.setCompoundDrawablesRelative(tintedDrawables[0], tintedDrawables[1], tintedDrawables[2], tintedDrawables[3]);
    }

    private Drawable[] tintDrawables(Drawable[] drawables) {
        Drawable[] tintedDrawables = new Drawable[drawables.length];
        for (int i = 0, drawablesLength = drawables.length; i < drawablesLength; i++) {
            Drawable drawable = drawables[i];
            // A null slot stays null in the result, so that position is cleared rather than
            // keeping an older drawable.
            if (drawable == null) {
                continue;
            }
            if (tintColors != null) {
                // The wrapped drawable is mutated so that setting its tint does not change other
                // drawables sharing the same constant state.
                drawable = DrawableCompat.wrap(drawable).mutate();
                DrawableCompat.setTintList(drawable, tintColors);
            }
            drawable.setBounds(0, 0, resolveWidth(drawable), resolveHeight(drawable));
            tintedDrawables[i] = drawable;
        }

        return tintedDrawables;
    }

    private void setRelativeDrawablesRaw(Drawable start, Drawable top, Drawable end, Drawable bottom) {
        super.setCompoundDrawablesRelative(start, top, end, bottom);
    }
    // endregion

    @Deprecated
    public void refreshTint() {
        // When tinting follows the text, the list is read again here. Otherwise the list from the
        // tint-colours attribute, which may be null, is kept and drawables are only resized.
        if (tintWithTextColor) {
            tintColors = getTextColors();
        }

        // Works on whatever drawables the view holds now, so drawables set afterwards pick up the
        // tint through their own setter instead.
        applyDrawables(getCompoundDrawablesRelative());
    }
}
