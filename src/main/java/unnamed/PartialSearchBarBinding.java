/*
 * Binds the search bar's FrameLayout root, its container and its input to final fields, each
 * looked up once by id. inflate creates the layout and passes it to bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.elbelia.android.R;

/**
 * The search bar that list screens include as their searchLayout: a container around the search
 * input.
 */
public final class PartialSearchBarBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final EditText searchInput;

  private PartialSearchBarBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout searchContainer, @NonNull EditText searchInput) {
    this.rootView = rootView;
    this.searchContainer = searchContainer;
    this.searchInput = searchInput;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, is returned and bound,
    // while the layout params still come from parent.
    View root = inflater.inflate(R.layout.partial_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialSearchBarBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the first view not found, and that
    // view's resource name goes into the NullPointerException.
    missingId: {
      id = R.id.search_container;
      LinearLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.search_input;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      // rootView must be the layout's FrameLayout root, or this cast throws ClassCastException.
      return new PartialSearchBarBinding((FrameLayout) rootView, searchContainer, searchInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
