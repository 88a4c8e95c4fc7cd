/*
 * Binds the category_item layout: a LinearLayout root holding a TintableImageView icon, the
 * FrameLayout around it and a selected-indicator view. inflate inflates it detached, attaches it
 * to the parent only when asked, and passes the root to bind. bind resolves the three children by
 * id and throws, naming the first one it cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.elbelia.core.ui.widget.TintableImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.elbelia.android.R;

public final class CategoryItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TintableImageView imgSmileyCategory;

  @NonNull
  public final FrameLayout layoutSmileyCategory;

  @NonNull
  public final View viewSelectedIndicator;

  private CategoryItemBinding(@NonNull LinearLayout rootView, @NonNull TintableImageView imgSmileyCategory, @NonNull FrameLayout layoutSmileyCategory, @NonNull View viewSelectedIndicator) {
    this.rootView = rootView;
    this.imgSmileyCategory = imgSmileyCategory;
    this.layoutSmileyCategory = layoutSmileyCategory;
    this.viewSelectedIndicator = viewSelectedIndicator;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the result is the row root itself; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run icon, frame, then indicator. id keeps the one being tried, so the exception
    // names the first absent view in that order.
    missingId: {
      id = R.id.img_smiley_category;
      TintableImageView imgSmileyCategory = ViewBindings.findChildViewById(rootView, id);
      if (imgSmileyCategory == null) {
        break missingId;
      }

      id = R.id.layout_smiley_category;
      FrameLayout layoutSmileyCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutSmileyCategory == null) {
        break missingId;
      }

      id = R.id.view_selected_indicator;
      View viewSelectedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectedIndicator == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type fails here with ClassCastException.
      return new CategoryItemBinding((LinearLayout) rootView, imgSmileyCategory, layoutSmileyCategory, viewSelectedIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
