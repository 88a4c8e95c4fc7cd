/*
 * Binds the include layout's LinearLayout root and its two search fields, an EditText and an
 * AutoCompleteTextView. inflate inflates detached, attaches only on request and then calls bind.
 * bind finds both fields by ID and throws naming the first one that is missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.elbelia.android.R;

public final class IncludeBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final AutoCompleteTextView searchText;

  private IncludeBinding(@NonNull LinearLayout rootView, @NonNull EditText searchInput, @NonNull AutoCompleteTextView searchText) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.searchText = searchText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached means bind gets this layout's root even when a parent is given.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id comes before its lookup, so after a break id names the missing field:
    // search_input is checked before search_text.
    missingId: {
      id = R.id.search_input;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.search_text;
      AutoCompleteTextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      // A root other than a LinearLayout throws ClassCastException here.
      return new IncludeBinding((LinearLayout) rootView, searchInput, searchText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
