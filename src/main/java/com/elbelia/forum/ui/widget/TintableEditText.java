/*
 * An EditText whose compound drawables are tinted and resized according to styled attributes.
 * initAttributes reads the text colour, whether the tint follows the text colour, a fixed drawable
 * width and height, and a separate tint list. It then calls refreshTint, which reapplies the
 * current drawables through tintDrawables. Once the constructor has set initialized, each of the
 * four overridden drawable setters passes through tintDrawables, and setTextColor re-tints when
 * the tint follows the text and the colours changed. Drawables are finally stored through the
 * relative setter, in start/end order.
 */
package com.elbelia.forum.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.elbelia.android.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.graphics.drawable.DrawableCompat;

public class TintableEditText extends AppCompatEditText {
  /**
   * -1 means use the drawable's intrinsic height; the same holds for fixedWidth below.
   */
  private int fixedHeight;
  private int fixedWidth;
  /**
   * When null, drawables keep their own colours and only their bounds are set.
   */
  private ColorStateList tintColors;
  private boolean tintTextColor = true;
  /**
   * False while the superclass constructor runs. Any call it makes to the overridden setters
   * during that time stores drawables untinted and skips the re-tint in setTextColor.
   */
  private final boolean initialized;

  public TintableEditText(Context context) {
      super(context);
      this.initialized = true;
      this.initAttributes(context, null);
  }

  @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
  private void applyCompoundDrawables(Drawable[] drawables) {
      Drawable[] tinted = this.tintDrawables(drawables);
      super.setCompoundDrawablesRelative(tinted[0], tinted[1], tinted[2], tinted[3]);
  }

  private int resolveHeight(Drawable drawable) {
      int height = this.fixedHeight;
      if(height == -1) {
          height = drawable.getIntrinsicHeight();
      }

      return height;
  }

  private int resolveWidth(Drawable drawable) {
      int width = this.fixedWidth;
      if(width == -1) {
          width = drawable.getIntrinsicWidth();
      }

      return width;
  }

  private void initAttributes(Context context, AttributeSet attributeSet) {
      // Indices as used here: 0 text colour, 1 fixed height, 2 separate tint, 3 fixed width, 4
      // whether the tint follows the text colour.
      TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.tintableEditTextAttrs, 0, R.style.DefaultTintableEditTextStyle);
      ColorStateList textTint = typedArray.getColorStateList(0);
      if(textTint != null) {
          // Runs before the flag and sizes below are read, so any re-tint it triggers uses the
          // field defaults: tint follows the text and both sizes are 0. The refreshTint at the end
          // redoes the drawables with the values read here.
          this.setTextColor(textTint);
      }

      this.tintTextColor = typedArray.getBoolean(4, this.tintTextColor);
      this.fixedHeight = typedArray.getDimensionPixelSize(1, -1);
      this.fixedWidth = typedArray.getDimensionPixelSize(3, -1);
      // When the tint follows the text, refreshTint replaces this value with getTextColors, which
      // also covers a null textTint.
      if(this.tintTextColor) {
          this.tintColors = textTint;
      } else {
          this.tintColors = typedArray.getColorStateList(2);
      }

      // Reapplies the drawables the superclass constructor stored untinted, now with the tint and
      // sizes read above.
      this.refreshTint();
      typedArray.recycle();
  }

  /**
   * Returns a new array of the same length and leaves null slots null. Each drawable is wrapped
   * and mutated before tinting so the tint does not spread to other users of the same resource.
   * Bounds are set whether or not a tint applies. Example: fixedWidth -1 and fixedHeight 16 on a
   * 24x24 icon give bounds 0, 0, 24, 16.
   */
  private Drawable[] tintDrawables(Drawable[] drawables) {
      Drawable[] newDrawables = new Drawable[drawables.length];
      Drawable[] newDrawables1 = drawables;
      int i = drawables.length;
      for(int j = 0; j < i; ++j) {
          Drawable drawable = newDrawables1[j];
          if(drawable != null) {
              Drawable coloredDrawable = drawable;
              if(this.tintColors != null) {
                  coloredDrawable = DrawableCompat.wrap(coloredDrawable).mutate();
                  DrawableCompat.setTintList(coloredDrawable, this.tintColors);
              }

              coloredDrawable.setBounds(0, 0, this.resolveWidth(coloredDrawable), this.resolveHeight(coloredDrawable));
              newDrawables[j] = coloredDrawable;
          }
      }

      return newDrawables;
  }

  private void setRawCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
      super.setCompoundDrawablesRelative(left, top, right, bottom);
  }

  @Deprecated
  public void refreshTint() {
      if(this.tintTextColor) {
          // Picks up the latest text colours, so a colour change made elsewhere reaches the
          // drawables.
          this.tintColors = this.getTextColors();
      }

      this.applyCompoundDrawables(this.getCompoundDrawablesRelative());
  }

  @Override
  public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
      if(!this.initialized) {
          this.setRawCompoundDrawables(left, top, right, bottom);
      } else {
          Drawable[] newDrawables = this.tintDrawables(new Drawable[]{left, top, right, bottom});
          this.setRawCompoundDrawables(newDrawables[0], newDrawables[1], newDrawables[2], newDrawables[3]);
      }

  }

  @Override
  public void setCompoundDrawablesRelative(Drawable left, Drawable top, Drawable right, Drawable bottom) {
      if(!this.initialized) {
          this.setRawCompoundDrawables(left, top, right, bottom);
      } else {
          Drawable[] newDrawables = this.tintDrawables(new Drawable[]{left, top, right, bottom});
          this.setRawCompoundDrawables(newDrawables[0], newDrawables[1], newDrawables[2], newDrawables[3]);
      }

  }

  @Override
  @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
  public void setCompoundDrawablesRelativeWithIntrinsicBounds(Drawable left, Drawable top, Drawable right, Drawable bottom) {
      if(!this.initialized) {
          this.setRawCompoundDrawables(left, top, right, bottom);
      } else {
          Drawable[] newDrawables = this.tintDrawables(new Drawable[]{left, top, right, bottom});
          this.setRawCompoundDrawables(newDrawables[0], newDrawables[1], newDrawables[2], newDrawables[3]);
      }

  }

  @Override
  public void setCompoundDrawablesWithIntrinsicBounds(Drawable left, Drawable top, Drawable right, Drawable bottom) {
      if(!this.initialized) {
          this.setRawCompoundDrawables(left, top, right, bottom);
      } else {
          Drawable[] newDrawables = this.tintDrawables(new Drawable[]{left, top, right, bottom});
          this.setRawCompoundDrawables(newDrawables[0], newDrawables[1], newDrawables[2], newDrawables[3]);
      }

  }

  @Override
  public void setTextColor(int textColor) {
      // The old colours are kept so the re-tint runs only on a real change; Intrinsics.areEqual
      // compares safely when either side is null.
      ColorStateList oldTextColors = super.getTextColors();
      super.setTextColor(textColor);
      if(!this.initialized) {
          ;
      } else {
          if(this.tintTextColor && !Intrinsics.areEqual(oldTextColors, super.getTextColors())) {
              this.refreshTint();
          }
      }
  }

  @Override
  public void setTextColor(ColorStateList textColor) {
      ColorStateList oldTextColors = super.getTextColors();
      super.setTextColor(textColor);
      if(!this.initialized) {
          ;
      } else {
          if(this.tintTextColor && !Intrinsics.areEqual(oldTextColors, super.getTextColors())) {
              this.refreshTint();
          }
      }
  }

  public TintableEditText(Context context, AttributeSet attributeSet) {
      super(context, attributeSet);
      this.initialized = true;
      this.initAttributes(context, attributeSet);
  }

  public TintableEditText(Context context, AttributeSet attributeSet, int defStyleAttr) {
      super(context, attributeSet, defStyleAttr);
      this.initialized = true;
      this.initAttributes(context, attributeSet);
  }
}
