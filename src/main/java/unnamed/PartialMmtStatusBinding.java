/*
 * Binds the status layout's FrameLayout root and its three child views to final fields, each found
 * once by id. inflate builds the layout and hands it to bind, which fails at once with the missing
 * view's resource name when any child is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.elbelia.android.R;

/**
 * View binding of partial_mmt_status, the status layout that the MMT showcase shows while the web
 * session is missing: a close button, a loading indicator and a retry button.
 */
public final class PartialMmtStatusBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final TextView mmtErrorCta;

  private PartialMmtStatusBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose,
      @NonNull ProgressBar loadingView, @NonNull TextView mmtErrorCta) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.loadingView = loadingView;
    this.mmtErrorCta = mmtErrorCta;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialMmtStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which bind needs. Adding the view to the parent is done separately below.
    View root = inflater.inflate(R.layout.partial_mmt_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialMmtStatusBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break out of this block leaves id naming the first
    // child not found, and the code below reports that child by its resource name.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.mmt_error_cta;
      TextView mmtErrorCta = ViewBindings.findChildViewById(rootView, id);
      if (mmtErrorCta == null) {
        break missingId;
      }

      // The view passed to bind must be the layout's FrameLayout root, or this cast throws.
      return new PartialMmtStatusBinding((FrameLayout) rootView, btnClose, loadingView, mmtErrorCta);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
