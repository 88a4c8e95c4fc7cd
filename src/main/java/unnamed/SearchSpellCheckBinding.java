/*
 * Holds the two text views of the search_spell_check layout under its LinearLayout root. inflate
 * creates the layout and passes it to bind. bind looks up both views by ID and throws
 * NullPointerException naming the first one absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.elbelia.android.R;

public final class SearchSpellCheckBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtSelectedSpellCheck;

  @NonNull
  public final TextView txtSpellcheckResults;

  private SearchSpellCheckBinding(@NonNull LinearLayout rootView, @NonNull TextView txtSelectedSpellCheck, @NonNull TextView txtSpellcheckResults) {
    this.rootView = rootView;
    this.txtSelectedSpellCheck = txtSelectedSpellCheck;
    this.txtSpellcheckResults = txtSpellcheckResults;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchSpellCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. The root is added to it
    // afterwards when attachToParent is true, so attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.search_spell_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSpellCheckBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the code after the labeled block can name the view whose lookup
    // failed rather than a later one.
    int id;
    missingId: {
      id = R.id.txt_selected_spell_check;
      TextView txtSelectedSpellCheck = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedSpellCheck == null) {
        break missingId;
      }

      id = R.id.txt_spellcheck_results;
      TextView txtSpellcheckResults = ViewBindings.findChildViewById(rootView, id);
      if (txtSpellcheckResults == null) {
        break missingId;
      }

      return new SearchSpellCheckBinding((LinearLayout) rootView, txtSelectedSpellCheck, txtSpellcheckResults);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
