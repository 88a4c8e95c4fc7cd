/*
 * Holds the three text views of the thread_status layout under its root LinearLayout. inflate
 * builds the view tree detached, adds it to the parent when asked, then hands it to bind. bind
 * looks each child up by id and fails with the resource name of the first one it cannot find.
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

public final class ThreadStatusBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtModeration;

  @NonNull
  public final TextView txtReason;

  @NonNull
  public final TextView txtStatus;

  private ThreadStatusBinding(@NonNull LinearLayout rootView, @NonNull TextView txtModeration, @NonNull TextView txtReason, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.txtModeration = txtModeration;
    this.txtReason = txtReason;
    this.txtStatus = txtStatus;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreadStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the root afterwards keeps one path: bind
    // always gets the layout's own root, whereas inflating attached would return the parent
    // instead.
    View root = inflater.inflate(R.layout.thread_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreadStatusBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break, id names the view that was
    // missing.
    missingId: {
      id = R.id.txt_moderation;
      TextView txtModeration = ViewBindings.findChildViewById(rootView, id);
      if (txtModeration == null) {
        break missingId;
      }

      id = R.id.txt_reason;
      TextView txtReason = ViewBindings.findChildViewById(rootView, id);
      if (txtReason == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ThreadStatusBinding((LinearLayout) rootView, txtModeration, txtReason, txtStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
