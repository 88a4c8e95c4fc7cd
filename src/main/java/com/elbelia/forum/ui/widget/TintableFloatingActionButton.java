/*
 * A floating action button whose icon is tinted with a colour list read from styled attributes.
 * initAttributes reads the icon from index 0 and the tint from index 1, falling back to
 * DefaultFabItemStyle. It sets the icon through super so it is tinted exactly once. Icons set
 * later through setIconDrawable get the same stored tint.
 */
package com.elbelia.forum.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.elbelia.android.R;

import unnamed.DrawableUtils;

public class TintableFloatingActionButton extends FloatingActionButton {
  /**
   * Read once at construction. It is null when the attribute is unset and is passed as is to
   * DrawableUtils.tint.
   */
  private ColorStateList iconTint;

  public TintableFloatingActionButton(Context context) {
    super(context);
    initAttributes(context, null, 0);
  }

  public TintableFloatingActionButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    initAttributes(context, attrs, 0);
  }

  public TintableFloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initAttributes(context, attrs, defStyleAttr);
  }

  private void initAttributes(Context context, AttributeSet attrs, int defStyle) {
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.tintableFabAttrs, defStyle,
        R.style.DefaultFabItemStyle);

    iconTint = a.getColorStateList(1);
    Drawable drawable = a.getDrawable(0);
    if (drawable == null) {
      // Colour 0 is fully transparent, so the button gets a non-null icon that draws nothing.
      drawable = new ColorDrawable(0);
    } else {
      drawable = DrawableUtils.tint(drawable, iconTint);
    }
    // Goes through super because the drawable is already tinted and the override would tint it
    // again.
    super.setIconDrawable(drawable);

    setTitle(super.getTitle());

    a.recycle();
  }

  @Override public void setIconDrawable(Drawable iconDrawable) {
    // Tinted on every call, so an icon set from code matches one from XML.
    super.setIconDrawable(DrawableUtils.tint(iconDrawable, iconTint));
  }
}
