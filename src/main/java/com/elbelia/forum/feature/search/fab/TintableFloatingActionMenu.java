/*
 * Reads an icon tint from the shared tintableFabAttrs styleable once, at construction, and applies
 * it to each drawable later set as the menu icon through setImageIcon or setImageResource.
 */
package com.elbelia.forum.feature.search.fab;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.github.clans.fab.FloatingActionMenu;
import com.elbelia.android.R;

import unnamed.DrawableUtils;

/**
 * A floating action menu whose menu icon is tinted like TintableFloatingActionButton's icon, from
 * the same attributes; icons set later get the same tint.
 */
public class TintableFloatingActionMenu extends FloatingActionMenu {
    /**
     * Index 1 of the styleable, the index the button reads for its tint; null when neither the
     * attributes nor the default style supply one.
     */
    private ColorStateList iconTint;

    public TintableFloatingActionMenu(Context context) {
        this(context, null);
    }

    public TintableFloatingActionMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TintableFloatingActionMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.tintableFabAttrs, defStyleAttr,
                R.style.DefaultFabItemStyle);
        iconTint = a.getColorStateList(1);
        a.recycle();
    }

    public void setImageIcon(Drawable drawable) {
        getMenuIconView().setImageDrawable(DrawableUtils.tint(drawable, iconTint));
    }

    public void setImageResource(int resId) {
        // Resources go through setImageIcon so they get the same tint.
        setImageIcon(ContextCompat.getDrawable(getContext(), resId));
    }
}
