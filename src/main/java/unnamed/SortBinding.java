/*
 * View binding for the item_section_default_view layout. bind looks up two TintableImageView
 * buttons and a Spinner under a LinearLayout root, and it fails at once if any of them is absent.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.elbelia.android.R;
import com.elbelia.core.ui.widget.TintableImageView;

public final class SortBinding {
  private final LinearLayout rootView;

  public final TintableImageView buttonCard;

  public final TintableImageView buttonCompact;

  public final Spinner spinnerSortThreads;

  private SortBinding(LinearLayout rootView, TintableImageView buttonCard,
      TintableImageView buttonCompact, Spinner spinnerSortThreads) {
    this.rootView = rootView;
    this.buttonCard = buttonCard;
    this.buttonCompact = buttonCompact;
    this.spinnerSortThreads = spinnerSortThreads;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static SortBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attachment happens after inflating, so bind receives the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_section_default_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SortBinding bind(View rootView) {
    // Holds the id of the last lookup tried, so after a break it identifies the view that was
    // missing.
    int id;
    // Each null lookup breaks out of this labelled block to the error path below; the block
    // returns only when all three views are found.
    missingId: {
      id = R.id.button_card;
      TintableImageView buttonCard = (TintableImageView) ViewBindings.findChildViewById(rootView, id);
      if (buttonCard == null) {
        break missingId;
      }

      id = R.id.button_compact;
      TintableImageView buttonCompact = (TintableImageView) ViewBindings.findChildViewById(rootView, id);
      if (buttonCompact == null) {
        break missingId;
      }

      id = R.id.spinner_sort_threads;
      Spinner spinnerSortThreads = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerSortThreads == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check.
      return new SortBinding((LinearLayout) rootView, buttonCard, buttonCompact,
          spinnerSortThreads);
    }
    // getResourceName turns the numeric id into its resource name, so a missing button_compact is
    // reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
