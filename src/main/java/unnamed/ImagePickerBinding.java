package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.elbelia.android.R;

public final class ImagePickerBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCropper;

  @NonNull
  public final ImageView imagePicker;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final ImageView imgMultipleSelection;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final View rcvImages;

  @NonNull
  public final View spnDirectories;

  private ImagePickerBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageCropper, @NonNull ImageView imagePicker, @NonNull ImageView imgCamera, @NonNull ImageView imgMultipleSelection, @NonNull ProgressBar progressView, @NonNull View rcvImages, @NonNull View spnDirectories) {
    this.rootView = rootView;
    this.imageCropper = imageCropper;
    this.imagePicker = imagePicker;
    this.imgCamera = imgCamera;
    this.imgMultipleSelection = imgMultipleSelection;
    this.progressView = progressView;
    this.rcvImages = rcvImages;
    this.spnDirectories = spnDirectories;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagePickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_cropper;
      ImageView imageCropper = ViewBindings.findChildViewById(rootView, id);
      if (imageCropper == null) {
        break missingId;
      }

      id = R.id.image_picker;
      ImageView imagePicker = ViewBindings.findChildViewById(rootView, id);
      if (imagePicker == null) {
        break missingId;
      }

      id = R.id.img_camera;
      ImageView imgCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgCamera == null) {
        break missingId;
      }

      id = R.id.img_multiple_selection;
      ImageView imgMultipleSelection = ViewBindings.findChildViewById(rootView, id);
      if (imgMultipleSelection == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.rcv_images;
      View rcvImages = ViewBindings.findChildViewById(rootView, id);
      if (rcvImages == null) {
        break missingId;
      }

      id = R.id.spn_directories;
      View spnDirectories = ViewBindings.findChildViewById(rootView, id);
      if (spnDirectories == null) {
        break missingId;
      }

      return new ImagePickerBinding((LinearLayout) rootView, imageCropper, imagePicker, imgCamera, imgMultipleSelection, progressView, rcvImages, spnDirectories);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
