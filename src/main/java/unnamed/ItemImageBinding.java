/*
 * Holds the views of an image row, a LinearLayout with an error-indicator image and the main
 * image; bind resolves both or throws naming the missing one, and inflate binds the layout's own
 * root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.elbelia.android.R;

public final class ItemImageBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgErrorIndicator;

  @NonNull
  public final ImageView imgImage;

  private ItemImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgErrorIndicator, @NonNull ImageView imgImage) {
    this.rootView = rootView;
    this.imgErrorIndicator = imgErrorIndicator;
    this.imgImage = imgImage;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the row root for bind while applying parent's layout params;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    int id;
    // imgErrorIndicator is looked up first, so if both views are absent the message names
    // img_error_indicator.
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

      // The binding only exposes the two images; what each shows is left to callers.
      return new ItemImageBinding((LinearLayout) rootView, imgErrorIndicator, imgImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
