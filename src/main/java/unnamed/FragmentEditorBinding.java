/*
 * View binding for a LinearLayout root holding the keyboard tools widget, a SwipeRefreshLayout and
 * a WebView. bind finds the three children by id, in that order, and returns them wrapped; inflate
 * creates the layout first and optionally attaches it to a parent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.elbelia.android.R;
import com.elbelia.android.ui.keyboardtools.newkeyboardtools.ElbeliaKeyboardTools;

public final class FragmentEditorBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ElbeliaKeyboardTools elbeliaKeyboardTools;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final WebView webview;

  private FragmentEditorBinding(@NonNull LinearLayout rootView, @NonNull ElbeliaKeyboardTools elbeliaKeyboardTools, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull WebView webview) {
    this.rootView = rootView;
    this.elbeliaKeyboardTools = elbeliaKeyboardTools;
    this.swipeRefresh = swipeRefresh;
    this.webview = webview;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root itself as the returned view, so bind casts the right
    // object; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so the exception below reports the first view
      // that was absent; later views are not searched.
      id = R.id.elbelia_keyboard_tools;
      ElbeliaKeyboardTools elbeliaKeyboardTools = ViewBindings.findChildViewById(rootView, id);
      if (elbeliaKeyboardTools == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new FragmentEditorBinding((LinearLayout) rootView, elbeliaKeyboardTools, swipeRefresh, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Turns the numeric id into its resource name for the message; no binding object is created
    // when this is reached.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
