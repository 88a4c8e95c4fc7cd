/*
 * Holds direct references to the views of the pagination layout: a text input for a target page,
 * four image buttons for first, previous, next and last page, a last-page label and two dividers.
 * inflate builds the layout and hands the root to bind, which looks up each child by id and throws
 * if any is absent.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elbelia.android.R;
import com.elbelia.core.ui.widget.TintableImageView;
import com.elbelia.forum.ui.widget.ClearFocusEditText;

public final class PaginationViewBinding {
  private final ConstraintLayout rootView;

  public final TextView divider;

  public final ClearFocusEditText edtToPage;

  public final TintableImageView imbToFirstPage;

  public final TintableImageView imbToLastPage;

  public final TintableImageView imbToNextPage;

  public final TintableImageView imbToPreviousPage;

  public final View smallDivider;

  public final TextView txtLastPage;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private PaginationViewBinding(ConstraintLayout rootView, TextView divider,
      ClearFocusEditText edtToPage, TintableImageView imbToFirstPage,
      TintableImageView imbToLastPage, TintableImageView imbToNextPage,
      TintableImageView imbToPreviousPage, View smallDivider,
      TextView txtLastPage) {
    this.rootView = rootView;
    this.divider = divider;
    this.edtToPage = edtToPage;
    this.imbToFirstPage = imbToFirstPage;
    this.imbToLastPage = imbToLastPage;
    this.imbToNextPage = imbToNextPage;
    this.imbToPreviousPage = imbToPreviousPage;
    this.smallDivider = smallDivider;
    this.txtLastPage = txtLastPage;
  }

  public static PaginationViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the root afterwards makes bind receive the layout root
    // itself rather than the parent, which the ConstraintLayout cast below needs; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pagination_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PaginationViewBinding bind(View rootView) {
    int id;
    // Each lookup stores its id in id before the null check, so a break leaves id naming the first
    // view not found; lookups run in the listed order.
    missingId: {
      id = R.id.divider;
      TextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edt_to_page;
      ClearFocusEditText edtToPage = ViewBindings.findChildViewById(rootView, id);
      if (edtToPage == null) {
        break missingId;
      }

      id = R.id.imb_to_first_page;
      TintableImageView imbToFirstPage = ViewBindings.findChildViewById(rootView, id);
      if (imbToFirstPage == null) {
        break missingId;
      }

      id = R.id.imb_to_last_page;
      TintableImageView imbToLastPage = ViewBindings.findChildViewById(rootView, id);
      if (imbToLastPage == null) {
        break missingId;
      }

      id = R.id.imb_to_next_page;
      TintableImageView imbToNextPage = ViewBindings.findChildViewById(rootView, id);
      if (imbToNextPage == null) {
        break missingId;
      }

      id = R.id.imb_to_previous_page;
      TintableImageView imbToPreviousPage = ViewBindings.findChildViewById(rootView, id);
      if (imbToPreviousPage == null) {
        break missingId;
      }

      id = R.id.small_divider;
      View smallDivider = ViewBindings.findChildViewById(rootView, id);
      if (smallDivider == null) {
        break missingId;
      }

      id = R.id.txt_last_page;
      TextView txtLastPage = ViewBindings.findChildViewById(rootView, id);
      if (txtLastPage == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or the cast throws ClassCastException.
      return new PaginationViewBinding((ConstraintLayout) rootView, divider, edtToPage,
          imbToFirstPage, imbToLastPage, imbToNextPage, imbToPreviousPage, smallDivider,
          txtLastPage);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
