/*
 * Binds the image_picker_view layout's LinearLayout root and its four required children into one
 * object. inflate always inflates detached, adds the root to the parent only when attachToParent
 * is set, and then calls bind. bind looks up the camera button, the multiple-selection button, the
 * image grid and the directory spinner in that order. If one is absent, it throws with that view's
 * resource name. The fields are final and are filled once in the private constructor, so a binding
 * never changes which views it holds.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.elbelia.android.R;

/**
 * The picker view's own layout (ImagePickerView): the directory spinner, the multiple-selection
 * and camera buttons, and the image grid.
 */
public final class ImagePickerViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final ImageView imgMultipleSelection;

  @NonNull
  public final RecyclerView rcvImages;

  @NonNull
  public final Spinner spnDirectories;

  private ImagePickerViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCamera, @NonNull ImageView imgMultipleSelection, @NonNull RecyclerView rcvImages, @NonNull Spinner spnDirectories) {
    this.rootView = rootView;
    this.imgCamera = imgCamera;
    this.imgMultipleSelection = imgMultipleSelection;
    this.rcvImages = rcvImages;
    this.spnDirectories = spnDirectories;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand keeps the root that bind receives equal to this
    // layout's root. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.image_picker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagePickerViewBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned before each lookup, a break leaves it naming the first missing view
    // in lookup order. If both the camera and the spinner are missing, only the camera is
    // reported.
    missingId: {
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

      id = R.id.rcv_images;
      RecyclerView rcvImages = ViewBindings.findChildViewById(rootView, id);
      if (rcvImages == null) {
        break missingId;
      }

      id = R.id.spn_directories;
      Spinner spnDirectories = ViewBindings.findChildViewById(rootView, id);
      if (spnDirectories == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException.
      return new ImagePickerViewBinding((LinearLayout) rootView, imgCamera, imgMultipleSelection, rcvImages, spnDirectories);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing child is reported as a NullPointerException carrying the readable resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
