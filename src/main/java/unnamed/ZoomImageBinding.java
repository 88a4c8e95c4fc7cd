/*
 * View binding for the zoom_image layout: a FrameLayout root, two TintableImageView buttons, an
 * error view, a PhotoView and a progress bar. inflate builds the layout and hands it to bind,
 * which looks up each child by id and throws when any of them is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.elbelia.android.R;
import com.elbelia.core.ui.widget.TintableImageView;
import com.github.chrisbanes.photoview.PhotoView;

public final class ZoomImageBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TintableImageView actionButton;

  @NonNull
  public final TintableImageView closeButton;

  @NonNull
  public final View errorView;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final ProgressBar progressBar;

  private ZoomImageBinding(@NonNull FrameLayout rootView, @NonNull TintableImageView actionButton, @NonNull TintableImageView closeButton, @NonNull View errorView, @NonNull PhotoView photoView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.closeButton = closeButton;
    this.errorView = errorView;
    this.photoView = photoView;
    this.progressBar = progressBar;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZoomImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and attached just below instead, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.zoom_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZoomImageBinding bind(@NonNull View rootView) {
    // id always holds the id being searched, so after a break it names the first child found
    // missing.
    int id;
    // The children are looked up in a fixed order. The first null result breaks out of this block
    // to the error path and skips the remaining lookups.
    missingId: {
      id = R.id.action_button;
      TintableImageView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      TintableImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.error_view;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.photo_view;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, or this cast throws ClassCastException.
      return new ZoomImageBinding((FrameLayout) rootView, actionButton, closeButton, errorView, photoView, progressBar);
    }
    // The full resource name goes into the message, such as one ending in id/progress_bar when
    // only that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
