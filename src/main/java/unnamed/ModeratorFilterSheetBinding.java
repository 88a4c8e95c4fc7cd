/*
 * Holds typed references to the moderator filter sheet's seven child views and its LinearLayout
 * root. inflate builds moderator_filter_sheet and hands its root to bind, which looks up each
 * child by id in a fixed order and stops at the first one missing, throwing with that id's
 * resource name. Once bound, the sheet reads and drives its views through the public fields and
 * reaches the root through getRoot.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.elbelia.android.R;
import com.elbelia.forum.ui.widget.EmptyStateView;

/**
 * View binding of moderator_filter_sheet (ModeratorFilterSheet): the search field, the selected
 * count, reset, the moderators, their empty state and the show button.
 */
public final class ModeratorFilterSheetBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so any view class with the id apply satisfies this lookup.
   */
  @NonNull
  public final View apply;

  @NonNull
  public final EditText searchField;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtReset;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final EmptyStateView emptyState;

  @NonNull
  public final Button btnShow;

  private ModeratorFilterSheetBinding(@NonNull LinearLayout rootView, @NonNull View apply, @NonNull EditText searchField,
      @NonNull TextView txtCount, @NonNull TextView txtReset, @NonNull RecyclerView recycler,
      @NonNull EmptyStateView emptyState, @NonNull Button btnShow) {
    this.rootView = rootView;
    this.apply = apply;
    this.searchField = searchField;
    this.txtCount = txtCount;
    this.txtReset = txtReset;
    this.recycler = recycler;
    this.emptyState = emptyState;
    this.btnShow = btnShow;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModeratorFilterSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; with attachToParent false the inflater
    // returns the inflated root itself, which is then added by hand when asked.
    View root = inflater.inflate(R.layout.moderator_filter_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModeratorFilterSheetBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order apply, search_field, txt_count, txt_reset, recycler, empty_state,
    // btn_show; the first null breaks out with id still set to that view's id, and the views after
    // it are not looked up.
    missingId: {
      id = R.id.apply;
      View apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }
      id = R.id.search_field;
      EditText searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }
      id = R.id.txt_count;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }
      id = R.id.txt_reset;
      TextView txtReset = ViewBindings.findChildViewById(rootView, id);
      if (txtReset == null) {
        break missingId;
      }
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }
      id = R.id.empty_state;
      EmptyStateView emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      id = R.id.btn_show;
      Button btnShow = ViewBindings.findChildViewById(rootView, id);
      if (btnShow == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast needs the layout's top view to be
      // a LinearLayout, otherwise it fails with a ClassCastException instead of the missing-view
      // error below.
      return new ModeratorFilterSheetBinding((LinearLayout) rootView, apply, searchField, txtCount, txtReset, recycler,
          emptyState, btnShow);
    }
    // Builds the message from the id left set by the last lookup, which is the one that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
