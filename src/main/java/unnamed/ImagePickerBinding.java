/*
 * Binds the image_picker layout's root and its three required child views into one object. inflate
 * builds the view tree detached, adds it to the parent only when asked, then hands the root to
 * bind. bind looks up each child by ID in a fixed order and throws on the first one it cannot
 * find. Callers keep the returned object and reach the top view through getRoot.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.elbelia.android.R;
import com.elbelia.android.feature.imagepicker.ImageCropperView;
import com.elbelia.android.feature.imagepicker.ImagePickerView;

/**
 * The image picker screen's layout (ImagePickerFragment): the cropper above the picker, and the
 * progress shown while the gallery has no images.
 */
public final class ImagePickerBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageCropperView imageCropper;

  @NonNull
  public final ImagePickerView imagePicker;

  @NonNull
  public final ProgressBar progressView;

  private ImagePickerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageCropperView imageCropper, @NonNull ImagePickerView imagePicker, @NonNull ProgressBar progressView) {
    this.rootView = rootView;
    this.imageCropper = imageCropper;
    this.imagePicker = imagePicker;
    this.progressView = progressView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated with attachToParent false, so bind always gets the layout's own root
    // and not the parent. If attachToParent is true while parent is null, addView below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.image_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagePickerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so a break out of this labeled block leaves id
    // holding the first view that was not found. The code after the block reports that ID.
    missingId: {
      id = R.id.image_cropper;
      ImageCropperView imageCropper = ViewBindings.findChildViewById(rootView, id);
      if (imageCropper == null) {
        break missingId;
      }

      id = R.id.image_picker;
      ImagePickerView imagePicker = ViewBindings.findChildViewById(rootView, id);
      if (imagePicker == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ImagePickerBinding((ConstraintLayout) rootView, imageCropper, imagePicker, progressView);
    }
    // getResourceName turns the int ID into its "package:type/name" form, so the exception names
    // the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
