/*
 * View binding for the image_cropper_view layout: a LinearLayout root with the ratio toggle image,
 * a preview progress bar, the image number text and the uCrop crop view. inflate creates the
 * layout unattached and passes it to bind, which finds all four children by id in a fixed order.
 * The first child not found stops the lookup and raises a NullPointerException naming that view,
 * so a binding is only built when every view exists.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.elbelia.android.R;
import com.yalantis.ucrop.view.UCropView;

public final class ImageCropperViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgChangeRatio;

  @NonNull
  public final ProgressBar progressLoadPreview;

  @NonNull
  public final TextView txtImageNumber;

  @NonNull
  public final UCropView ucropView;

  private ImageCropperViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgChangeRatio, @NonNull ProgressBar progressLoadPreview, @NonNull TextView txtImageNumber, @NonNull UCropView ucropView) {
    this.rootView = rootView;
    this.imgChangeRatio = imgChangeRatio;
    this.progressLoadPreview = progressLoadPreview;
    this.txtImageNumber = txtImageNumber;
    this.ucropView = ucropView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageCropperViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by addView below, not by inflate, so bind gets the layout root
    // itself; with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.image_cropper_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageCropperViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; id holds the last id tried, so if txt_image_number is missing
    // the error names it even though the two views before it were found.
    missingId: {
      id = R.id.img_change_ratio;
      ImageView imgChangeRatio = ViewBindings.findChildViewById(rootView, id);
      if (imgChangeRatio == null) {
        break missingId;
      }

      id = R.id.progress_load_preview;
      ProgressBar progressLoadPreview = ViewBindings.findChildViewById(rootView, id);
      if (progressLoadPreview == null) {
        break missingId;
      }

      id = R.id.txt_image_number;
      TextView txtImageNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtImageNumber == null) {
        break missingId;
      }

      id = R.id.ucrop_view;
      UCropView ucropView = ViewBindings.findChildViewById(rootView, id);
      if (ucropView == null) {
        break missingId;
      }

      // Cast the root, so the layout's top element must be a LinearLayout.
      return new ImageCropperViewBinding((LinearLayout) rootView, imgChangeRatio, progressLoadPreview, txtImageNumber, ucropView);
    }
    // Reached only by a break, with id set to the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
