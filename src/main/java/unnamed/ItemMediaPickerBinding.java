/*
 * Gives typed access to the four child views of the item_media_picker layout. inflate creates the
 * layout and hands its root to bind, and bind can also be called directly on a root that is
 * already inflated. bind looks up each view in a fixed order and stops at the first one it does
 * not find, so a returned instance never holds a null field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.elbelia.android.R;

public final class ItemMediaPickerBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgErrorIndicator;

  @NonNull
  public final ImageView imgImage;

  @NonNull
  public final View overlaySelected;

  @NonNull
  public final TextView txtSelectedIndicator;

  private ItemMediaPickerBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgErrorIndicator, @NonNull ImageView imgImage, @NonNull View overlaySelected, @NonNull TextView txtSelectedIndicator) {
    this.rootView = rootView;
    this.imgErrorIndicator = imgErrorIndicator;
    this.imgImage = imgImage;
    this.overlaySelected = overlaySelected;
    this.txtSelectedIndicator = txtSelectedIndicator;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps parent's layout params on the row
    // while leaving the attach decision to the caller. Passing a null parent together with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_media_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaPickerBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so the exception after this block reports exactly the
    // view that broke out of it. The views still unchecked at that point are never looked up.
    missingId: {
      id = R.id.img_error_indicator;
      ImageView imgErrorIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imgErrorIndicator == null) {
        break missingId;
      }

      id = R.id.img_image;
      ImageView imgImage = ViewBindings.findChildViewById(rootView, id);
      if (imgImage == null) {
        break missingId;
      }

      id = R.id.overlay_selected;
      View overlaySelected = ViewBindings.findChildViewById(rootView, id);
      if (overlaySelected == null) {
        break missingId;
      }

      id = R.id.txt_selected_indicator;
      TextView txtSelectedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedIndicator == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails at this cast with ClassCastException, even when
      // all four children are present.
      return new ItemMediaPickerBinding((LinearLayout) rootView, imgErrorIndicator, imgImage, overlaySelected, txtSelectedIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
