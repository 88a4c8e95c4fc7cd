/*
 * Wraps one inflated thread_item row, so callers reach its hidden-thread text through a field.
 * inflate builds the view tree, and bind looks up the one required child and fails at once if it
 * is absent.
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

public final class ThreadItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtHiddenThread;

  private ThreadItemBinding(@NonNull LinearLayout rootView, @NonNull TextView txtHiddenThread) {
    this.rootView = rootView;
    this.txtHiddenThread = txtHiddenThread;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that parent only supplies layout params. The view is
    // added below only when asked, and bind still runs on the new root.
    View root = inflater.inflate(R.layout.thread_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreadItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txt_hidden_thread;
      TextView txtHiddenThread = ViewBindings.findChildViewById(rootView, id);
      // A missing child breaks out to the throw, which reports the resource name of the absent ID.
      if (txtHiddenThread == null) {
        break missingId;
      }

      // The root is cast here, so bind accepts only a LinearLayout root.
      return new ThreadItemBinding((LinearLayout) rootView, txtHiddenThread);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
