/*
 * A radio button that reads four drawables and a tint list from styled attributes and installs
 * them as compound drawables. Each drawable is passed through DrawableUtils.tint with that list.
 * The styleable indices map as 1 left, 4 top, 2 right and 0 bottom, with 3 holding the tint. The
 * default style resource is 0, so values come only from the XML and the given style attribute.
 */
package com.elbelia.forum.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.elbelia.android.R;
import org.jetbrains.annotations.NotNull;

import unnamed.DrawableUtils;

public final class TintableRadioButton extends AppCompatRadioButton {

  public TintableRadioButton(@NotNull Context context) {
    super(context);
    initAttributes(context, null, 0);
  }

  public TintableRadioButton(@NotNull Context context, @NotNull AttributeSet attrs) {
    super(context, attrs);
    initAttributes(context, attrs, 0);
  }

  public TintableRadioButton(@NotNull Context context, @NotNull AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initAttributes(context, attrs, defStyleAttr);
  }

  private final void initAttributes(Context context, AttributeSet attrs, int defStyle) {
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.tintableRadioButtonAttrs, defStyle, 0);

    ColorStateList iconTint = a.getColorStateList(3);

    // The arguments are in left, top, right, bottom order, so each attribute index lands on the
    // side listed in the overview.
    super.setCompoundDrawablesWithIntrinsicBounds(
        compoundDrawable(a, 1, iconTint),
        compoundDrawable(a, 4, iconTint),
        compoundDrawable(a, 2, iconTint),
        compoundDrawable(a, 0, iconTint)
    );

    a.recycle();
  }

  private Drawable compoundDrawable(TypedArray a, int index, ColorStateList tint) {
    // getDrawable returns null for an unset attribute.
    Drawable drawable = a.getDrawable(index);
    if (drawable == null) {
      new ColorDrawable(0);
    } else {
      drawable = DrawableUtils.tint(drawable, tint);
    }

    // The tinted result is returned in place of the drawable read from the attributes
    return drawable;
  }
}
