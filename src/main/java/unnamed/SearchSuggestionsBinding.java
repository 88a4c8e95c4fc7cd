/*
 * Holds the divider, history list and top keywords list of the search_suggestions layout under its
 * LinearLayout root. inflate creates the layout and passes it to bind. bind finds each child by ID
 * and throws NullPointerException with the resource name of the first one missing.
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

public final class SearchSuggestionsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final RecyclerView topKeywordsList;

  private SearchSuggestionsBinding(@NonNull LinearLayout rootView, @NonNull View divider, @NonNull RecyclerView historyList, @NonNull RecyclerView topKeywordsList) {
    this.rootView = rootView;
    this.divider = divider;
    this.historyList = historyList;
    this.topKeywordsList = topKeywordsList;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached through addView below only when attachToParent is true, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.search_suggestions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSuggestionsBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so the failure path after the labeled block reports
    // which view the layout lacks.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.history_list;
      RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.top_keywords_list;
      RecyclerView topKeywordsList = ViewBindings.findChildViewById(rootView, id);
      if (topKeywordsList == null) {
        break missingId;
      }

      // The root is cast without a check, so bind expects a LinearLayout root view.
      return new SearchSuggestionsBinding((LinearLayout) rootView, divider, historyList, topKeywordsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
