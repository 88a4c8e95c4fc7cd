/*
 * Rebuilds its children from a list of image URLs. setImage clears the layout and then, walking
 * the URLs from last to first, creates an ImageView for each one. It starts loading the URL as a
 * circle-cropped image with an avatar placeholder, sizes the view to imageSize square, and pins
 * its start edge to a new vertical guideline at a computed offset. Each pass clones the current
 * constraints, adds its guideline and applies the set back, so constraints build up over the loop.
 * clearImages hands every child to the image loader's clear and removes no views.
 */
package com.elbelia.forum.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Guideline;

import com.elbelia.android.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ImageLoader;
import unnamed.ThemeAttrs;

/**
 * Shows a list of avatar images side by side, each one placed half an image size after the next
 * so that they overlap.
 */

public final class StackedImagesView extends ConstraintLayout {

  @NotNull
  public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
  public static final int MAX_IMAGES = 8;

  /**
   * Side of each avatar in pixels. 22 is also the fallback when the attribute is absent, and there
   * it is taken as raw pixels.
   */
  private int imageSize = 22;


  public StackedImagesView(@NotNull Context context) {
    super(context);
    this.readAttributes(context, (AttributeSet) null);
  }

  private final void styleAvatar(ImageView imageView) {
    LayoutParams layoutParams = new LayoutParams(this.imageSize, this.imageSize);
    imageView.setLayoutParams(layoutParams);
    // A generated id lets ConstraintSet refer to the view in connect.
    imageView.setId(View.generateViewId());
    Drawable background = ThemeAttrs.getDrawableAttr(this.getContext(), R.attr.kk_avatarOutline);
    imageView.setBackground(background);
    // Padding by the line size leaves a band of the outline background visible on every side of
    // the image.
    int linePadding = this.getResources().getDimensionPixelSize(R.dimen.line_size);
    imageView.setPadding(linePadding, linePadding, linePadding, linePadding);
  }

  private final void readAttributes(Context context, AttributeSet attributeSet) {
    TypedArray attributes = context.obtainStyledAttributes(attributeSet, R.styleable.attrSetV2);
    // Index 0 of the styleable holds the image size.
    this.imageSize = attributes.getDimensionPixelSize(0, 22);
    attributes.recycle();
  }

  private final void loadImage(ImageView imageView, String url) {
    ImageLoader.Companion.with(this)
        .load(url)
        .setPlaceholderResource(R.drawable.profile_avatar)
        .setErrorResource(R.drawable.profile_avatar)
        .circleCrop()
        .into(imageView);
  }

  public final void clearImages() {
    int childCount = this.getChildCount();

    for (int i = 0; i < childCount; ++i) {
      ImageLoader.Companion.with(this).clear(this.getChildAt(i));
    }

  }

  public final void setImage(@Nullable List<String> urls) {
    if (urls == null) {
      return;
    }

    // Removes the previous images and their guidelines, so a repeated call starts from an empty
    // layout. An empty list leaves the view empty.
    removeAllViews();

    // Starting offset, adjusted for each image below
    int minHeight = imageSize;
    // This start value matters only for an even count, whose last index is odd and so subtracts
    // from it on the first pass. Example: 4 URLs at size 22 give 1 + 3/2 = 2 and an offset of 44,
    // so the first image placed sits at 33.
    int verticalPosition = 1;
    verticalPosition += ((urls.size() - 1) / 2);
    int offset = verticalPosition * minHeight;

    // Index 0 is added last, so it is drawn above the others.
    for (int i = urls.size() - 1; i >= 0; --i) {
      ImageView imageView = new ImageView(getContext());

      this.loadImage(imageView, urls.get(i));
      this.styleAvatar(imageView);
      addView(imageView);

      ConstraintSet constraintSet = new ConstraintSet();
      // Cloning picks up the constraints of the images already placed, so applyTo does not drop
      // them.
      constraintSet.clone(this);
      Guideline guideline = new Guideline(getContext());

      guideline.setId(View.generateViewId());
      LayoutParams guidelineParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
      guideline.setLayoutParams(guidelineParams);

      // Even indices reset to (i/2)*size and odd ones take half a size off the previous value, so
      // each image lands at about i*size/2. Example: 5 URLs at 22 give offsets 44, 33, 22, 11, 0.
      if (i % 2 == 0) {
        offset = (i / 2) * minHeight;
      } else {
        // The cast truncates, so an odd size of 23 moves by 11.
        offset -= (int) ((float) minHeight / 2);
      }

      int guidelinePos = offset;

      guideline.setGuidelineBegin(guidelinePos);
      addView(guideline);

      // Orientation 1 is ConstraintSet.VERTICAL, so the guideline is a vertical line guidelinePos
      // pixels from the left edge.
      constraintSet.create(guideline.getId(), 1);
      constraintSet.setGuidelineBegin(guideline.getId(), guidelinePos);
      // 6 and 7 are START and END, so the image's start edge sits on the guideline.
      constraintSet.connect(imageView.getId(), 6, guideline.getId(), 7);
      constraintSet.connect(this.getId(), 3, this.getId(), 4);

      constraintSet.applyTo(this);
    }
  }

  public StackedImagesView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
    super(context, attributeSet);
    this.readAttributes(context, attributeSet);
  }

  public StackedImagesView(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
    super(context, attributeSet, defStyleAttr);
    this.readAttributes(context, attributeSet);
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker $constructor_marker) {
      this();
    }
  }
}
