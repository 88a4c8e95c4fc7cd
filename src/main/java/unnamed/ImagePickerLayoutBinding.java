/*
 * View binding for the image picker layout. It holds the root ConstraintLayout and three child
 * views: the scalable image text, the cropper and the picker. inflate builds the view tree from
 * the layout resource and hands the root to bind. bind looks up each child by ID and stops with an
 * exception at the first one that is absent.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elbelia.android.feature.imagepicker.ImageCropperView;
import com.elbelia.android.feature.imagepicker.ImagePickerView;
import com.elbelia.core.ui.widget.ScalableImageTextView;
import com.elbelia.android.R;

public final class ImagePickerLayoutBinding {
    public final ScalableImageTextView imageText;
    public final ImageCropperView cropper;
    public final ImagePickerView picker;

    private final ConstraintLayout rootView;

    private ImagePickerLayoutBinding(ConstraintLayout rootView,
                                     ScalableImageTextView imageText, ImageCropperView cropper, ImagePickerView picker) {
        this.rootView = rootView;
        this.imageText = imageText;
        this.cropper = cropper;
        this.picker = picker;
    }
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
    public static ImagePickerLayoutBinding bind(View rootView) {
        // id is reassigned before each lookup, so when a lookup fails it still holds the ID that
        // was missing, and the error message below uses it.
        int id;
        id = R.id.imageTextId;
        ScalableImageTextView imageText = (ScalableImageTextView) ViewBindings.findChildViewById(rootView, id);
        if (imageText != null) {
            id = R.id.cropperId;
            ImageCropperView cropper = (ImageCropperView) ViewBindings.findChildViewById(rootView, id);
            if (cropper != null) {
                id = R.id.pickerId;
                ImagePickerView picker = (ImagePickerView) ViewBindings.findChildViewById(rootView, id);
                if (picker != null) {
                    // The root passed in must be a ConstraintLayout, or this cast throws a
                    // ClassCastException.
                    return new ImagePickerLayoutBinding((ConstraintLayout) rootView, imageText
                            , cropper, picker);
                }
            }
        }
        // Reached only when one of the three lookups returned null. For example, if the cropper is
        // absent, id is still R.id.cropperId and its resource name is put into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates the layout, optionally attaches it to the parent, and binds it.
     *
     */
    public static ImagePickerLayoutBinding inflate(LayoutInflater inflater,
                                                   ViewGroup parent, boolean attachToParent) {
        // Always inflated with attachToRoot false so that the inflated root itself is returned for
        // bind. When attaching is requested, it is done by hand on the next lines, and parent must
        // then be non-null.
        View root = inflater.inflate(R.layout.image_picker_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
