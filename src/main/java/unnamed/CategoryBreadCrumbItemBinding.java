/*
 * Binds the category_bread_crumb_item layout, a LinearLayout row with an arrow ImageView and a
 * category TextView, to typed fields. inflate inflates it detached, adds it to the parent only on
 * request, and passes it to bind. bind resolves both children by id or throws.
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

public final class CategoryBreadCrumbItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TextView txtCategory;

  private CategoryBreadCrumbItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgArrow, @NonNull TextView txtCategory) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.txtCategory = txtCategory;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryBreadCrumbItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the row itself; a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.category_bread_crumb_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryBreadCrumbItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // img_arrow is looked up before txt_category, so when both are absent the exception names
      // img_arrow.
      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.txt_category;
      TextView txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      return new CategoryBreadCrumbItemBinding((LinearLayout) rootView, imgArrow, txtCategory);
    }
    // id still holds the id whose lookup failed; its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
