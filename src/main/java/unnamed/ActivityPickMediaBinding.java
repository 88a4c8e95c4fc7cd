/*
 * Typed view binding for the media-picking activity layout. bind looks up six required children:
 * an upload frame, a progress bar, a toolbar and three text views. It returns them with the
 * LinearLayout root, or fails on the first missing one. The two inflate overloads both end in
 * bind, so every path checks the same views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.elbelia.android.R;

public final class ActivityPickMediaBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The upload frame and the progress widgets below it are looked up independently by id from the
   * root, not through this frame.
   */
  @NonNull
  public final FrameLayout layoutUpload;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtProgress;

  @NonNull
  public final TextView txtTitle;

  private ActivityPickMediaBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout layoutUpload, @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar, @NonNull TextView txtCancel, @NonNull TextView txtProgress, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.layoutUpload = layoutUpload;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.txtCancel = txtCancel;
    this.txtProgress = txtProgress;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added to parent afterwards only if asked. With attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_pick_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickMediaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores its id first, so when a lookup yields null and breaks out, id is the one
      // reported. For example, a layout lacking txt_cancel passes the first three checks and then
      // fails naming txt_cancel.
      id = R.id.layout_upload;
      FrameLayout layoutUpload = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpload == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_cancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txt_progress;
      TextView txtProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtProgress == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // All six children were found at this point. The root must be a LinearLayout for the cast to
      // succeed.
      return new ActivityPickMediaBinding((LinearLayout) rootView, layoutUpload, progressBar, toolbar, txtCancel, txtProgress, txtTitle);
    }
    // Only reached by a break. The id resolves to its resource name for a NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
