/*
 * Inflates or binds activity_image_cropper and keeps its six child views as final fields. These
 * are a root constraint layout, four text views for crop, retake and the one-to-one and
 * sixteen-to-nine choices, and a frame container. Both inflate methods end in bind, which returns
 * the binding only when every id is found and otherwise throws naming the first one missing.
 * getRoot returns the LinearLayout that bind received.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.elbelia.android.R;

public final class ActivityImageCropperBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView txtCrop;

  @NonNull
  public final TextView txtOneToOne;

  @NonNull
  public final TextView txtRetake;

  @NonNull
  public final TextView txtSixteenToNine;

  @NonNull
  public final FrameLayout ucropContainer;

  /**
   * Private, so instances come only from bind, which has already checked that no view is null.
   */
  private ActivityImageCropperBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout layoutRoot, @NonNull TextView txtCrop, @NonNull TextView txtOneToOne, @NonNull TextView txtRetake, @NonNull TextView txtSixteenToNine, @NonNull FrameLayout ucropContainer) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.txtCrop = txtCrop;
    this.txtOneToOne = txtOneToOne;
    this.txtRetake = txtRetake;
    this.txtSixteenToNine = txtSixteenToNine;
    this.ucropContainer = ucropContainer;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageCropperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageCropperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view the layout's root, which bind expects; parent still
    // supplies layout parameters, and adding to it happens by hand below.
    View root = inflater.inflate(R.layout.activity_image_cropper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageCropperBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in field order, layout_root first and ucrop_container last; the first absent
    // one ends the search.
    missingId: {
      id = R.id.layout_root;
      ConstraintLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.txt_crop;
      TextView txtCrop = ViewBindings.findChildViewById(rootView, id);
      if (txtCrop == null) {
        break missingId;
      }

      id = R.id.txt_one_to_one;
      TextView txtOneToOne = ViewBindings.findChildViewById(rootView, id);
      if (txtOneToOne == null) {
        break missingId;
      }

      id = R.id.txt_retake;
      TextView txtRetake = ViewBindings.findChildViewById(rootView, id);
      if (txtRetake == null) {
        break missingId;
      }

      id = R.id.txt_sixteen_to_nine;
      TextView txtSixteenToNine = ViewBindings.findChildViewById(rootView, id);
      if (txtSixteenToNine == null) {
        break missingId;
      }

      id = R.id.ucrop_container;
      FrameLayout ucropContainer = ViewBindings.findChildViewById(rootView, id);
      if (ucropContainer == null) {
        break missingId;
      }

      // The root itself is cast, so the layout's top element must be a LinearLayout or this throws
      // ClassCastException.
      return new ActivityImageCropperBinding((LinearLayout) rootView, layoutRoot, txtCrop, txtOneToOne, txtRetake, txtSixteenToNine, ucropContainer);
    }
    // getResourceName turns the failing id into its full package, type and entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
