package com.elbelia.forum.feature.search.fab;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.clans.fab.FloatingActionButton;
import com.elbelia.android.R;

import unnamed.DrawableUtils;

/**
 * A button of TintableFloatingActionMenu (which holds only this library's buttons): its icon comes
 * from the same attributes as the menu's and carries the same tint.
 */
public class TintableFloatingActionButton extends FloatingActionButton {

    public TintableFloatingActionButton(Context context) {
        this(context, null);
    }

    public TintableFloatingActionButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TintableFloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.tintableFabAttrs, defStyleAttr,
                R.style.DefaultFabItemStyle);
        Drawable icon = a.getDrawable(0);
        if (icon != null) {
            setImageDrawable(DrawableUtils.tint(icon, a.getColorStateList(1)));
        }
        a.recycle();
    }
}
