/*
 * Holds the views of the search_suggestion layout under a LinearLayout root: a divider, the search
 * history and top keyword lists, and the container around them. SearchListBinding binds this block
 * as a child of its own layout, and it can also be inflated on its own. bind resolves each child
 * by ID in a fixed order and stops at the first one missing, throwing with its resource name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.elbelia.android.R;

public final class SearchSuggestionBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerSearchHistory;

  @NonNull
  public final RecyclerView recyclerTopKeywords;

  @NonNull
  public final LinearLayout suggestionContainer;

  private SearchSuggestionBinding(@NonNull LinearLayout rootView, @NonNull View divider, @NonNull RecyclerView recyclerSearchHistory, @NonNull RecyclerView recyclerTopKeywords, @NonNull LinearLayout suggestionContainer) {
    this.rootView = rootView;
    this.divider = divider;
    this.recyclerSearchHistory = recyclerSearchHistory;
    this.recyclerTopKeywords = recyclerTopKeywords;
    this.suggestionContainer = suggestionContainer;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching requires a non-null parent. Inflating with false keeps the inflater from adding
    // the root itself, and addView below does it only when asked.
    View root = inflater.inflate(R.layout.search_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSuggestionBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, and after a break it names the missing view. For example, a
    // layout lacking recycler_top_keywords throws with that name even though the divider and the
    // history list were found.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.recycler_search_history;
      RecyclerView recyclerSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSearchHistory == null) {
        break missingId;
      }

      id = R.id.recycler_top_keywords;
      RecyclerView recyclerTopKeywords = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTopKeywords == null) {
        break missingId;
      }

      id = R.id.suggestion_container;
      LinearLayout suggestionContainer = ViewBindings.findChildViewById(rootView, id);
      if (suggestionContainer == null) {
        break missingId;
      }

      // bind expects the root to be a LinearLayout, since it is cast without a check.
      return new SearchSuggestionBinding((LinearLayout) rootView, divider, recyclerSearchHistory, recyclerTopKeywords, suggestionContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
