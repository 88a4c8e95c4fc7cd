/*
 * Holds typed references to the views of the font size setting dialog layout, whose root is a
 * CardView. inflate builds the layout and hands it to bind. bind looks up each required child by
 * id and wraps the horizontal divider in its own DividerBinding. The holder is constructed only
 * when all seven views are found; otherwise bind throws.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;

import com.elbelia.android.R;
import com.elbelia.core.ui.widget.TintableImageView;

public final class FontSizeSettingDialogBinding {
  private final CardView rootView;

  /**
   * horizontal_divider
   */
  public final DividerBinding horizontalDivider;

  /**
   * img_font_size_decrease
   */
  public final TintableImageView imgFontSizeDecrease;

  /**
   * img_font_size_increase
   */
  public final TintableImageView imgFontSizeIncrease;

  /**
   * txt_current_font_size
   */
  public final TextView currentFontSize;

  /**
   * txt_current_font_size_label
   */
  public final TextView currentFontSizeLabel;

  /**
   * vertical_divider
   */
  public final View verticalDivider;

  /**
   * vertical_guideline
   */
  public final Guideline verticalGuideline;

  private FontSizeSettingDialogBinding(CardView rootView,
      DividerBinding horizontalDivider, TintableImageView decreaseImage,
      TintableImageView increaseImage, TextView currentFontSize,
      TextView currentFontSizeLabel, View verticalDivider,
      Guideline verticalGuideline) {
    this.rootView = rootView;
    this.horizontalDivider = horizontalDivider;
    this.imgFontSizeDecrease = decreaseImage;
    this.imgFontSizeIncrease = increaseImage;
    this.currentFontSize = currentFontSize;
    this.currentFontSizeLabel = currentFontSizeLabel;
    this.verticalDivider = verticalDivider;
    this.verticalGuideline = verticalGuideline;
  }

  public CardView getRoot() {
    return rootView;
  }

  public static FontSizeSettingDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false and added by hand, so the root passed to bind
    // is always the inflated view and not the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.font_size_setting_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FontSizeSettingDialogBinding bind(View rootView) {
    // id always holds the last id looked up, so when a lookup fails it identifies the missing view
    // for the exception below.
    int id;
    // Any missing child breaks out of this block to the error path, so reaching the return inside
    // it means every view was found.
    missingId: {
      id = R.id.horizontal_divider;
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }
      // The divider is an included layout, so it is bound through DividerBinding rather than
      // stored as a plain view.
      DividerBinding binding_horizontalDivider = DividerBinding.bind(horizontalDivider);

      id = R.id.img_font_size_decrease;
      TintableImageView decreaseImage = (TintableImageView) ViewBindings.findChildViewById(rootView, id);
      if (decreaseImage == null) {
        break missingId;
      }

      id = R.id.img_font_size_increase;
      TintableImageView increaseImage = (TintableImageView) ViewBindings.findChildViewById(rootView, id);
      if (increaseImage == null) {
        break missingId;
      }

      id = R.id.txt_current_font_size;
      TextView currentFontSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (currentFontSize == null) {
        break missingId;
      }

      id = R.id.txt_current_font_size_label;
      TextView currentFontSizeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (currentFontSizeLabel == null) {
        break missingId;
      }

      id = R.id.vertical_divider;
      View verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      id = R.id.vertical_guideline;
      Guideline verticalGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      // The root is cast to CardView, so bind expects the layout's own root view, not some other
      // container.
      return new FontSizeSettingDialogBinding((CardView) rootView, binding_horizontalDivider,
          decreaseImage, increaseImage, currentFontSize, currentFontSizeLabel, verticalDivider,
          verticalGuideline);
    }
    // Turns the numeric id into its resource name; for example, if vertical_guideline is absent,
    // the NullPointerException message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
