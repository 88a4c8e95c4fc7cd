/*
 * View-binding holder for a status card layout. bind looks up five required child views of the
 * given root by ID. When every lookup succeeds, it wraps them, together with the root cast to
 * ConstraintLayout, in an instance whose public fields expose them. When a view is absent, bind
 * stops at the first missing one and throws NullPointerException naming that resource.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.elbelia.android.R;

public final class StatusCardBinding {
  private final ConstraintLayout rootView;

  public final ImageView imageView;

  public final Button button;

  public final TextView titleView;

  public final TextView subtitleView;

  public final ProgressBar progressBar;

  private StatusCardBinding(ConstraintLayout rootView, ImageView imageView,
      Button button, TextView titleView, TextView subtitleView,
      ProgressBar progressBar) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.button = button;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.progressBar = progressBar;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static StatusCardBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the ID that was
    // not found, so the message below can name it. The return inside the block is reached only
    // when all five views exist.
    missingId: {
      id = R.id.image;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      return new StatusCardBinding((ConstraintLayout) rootView, imageView, button, titleView,
          subtitleView, progressBar);
    }
    // getResourceName turns the integer ID into its readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
