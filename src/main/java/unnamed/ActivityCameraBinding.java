/*
 * Holds typed references to a camera screen's views: a LinearLayout root holding a SurfaceView and
 * three ImageView buttons. Both inflate and inflateWithParent inflate the layout and end in bind.
 * Callers that already have an inflated root can call bind directly. bind looks up each required
 * child by id and throws as soon as one is missing, so a returned binding never has a null view.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elbelia.android.R;

public final class ActivityCameraBinding {
    /**
     * rootLayout and rootView always hold the same LinearLayout, because bind passes the root view
     * for both.
     */
    private final LinearLayout rootLayout;
    public final ImageView switchCameraButton;
    public final ImageView takePictureButton;
    public final ImageView toggleFlashButton;
    public final SurfaceView cameraView;
    public final LinearLayout rootView;

    private ActivityCameraBinding(LinearLayout rootLayout, ImageView switchCameraButton, ImageView takePictureButton, ImageView toggleFlashButton, SurfaceView cameraView, LinearLayout rootView) {
        this.rootLayout = rootLayout;
        this.switchCameraButton = switchCameraButton;
        this.takePictureButton = takePictureButton;
        this.toggleFlashButton = toggleFlashButton;
        this.cameraView = cameraView;
        this.rootView = rootView;
    }

    public LinearLayout getRootLayout() {
        return this.rootLayout;
    }

    public static ActivityCameraBinding inflate(final LayoutInflater layoutInflater) {
        // Passes a null parent with attachToParent false, so the inflated view is attached
        // nowhere.
        return inflateWithParent(layoutInflater, (ViewGroup) null, false);
    }

    public static ActivityCameraBinding inflateWithParent(final LayoutInflater layoutInflater, final ViewGroup parent, final boolean attachToParent) {
        // Inflates with attachToRoot false, so the view is added to parent at most once, by the
        // addView below. A null parent with attachToParent true throws a NullPointerException at
        // addView.
        final View inflate = layoutInflater.inflate(R.layout.fragment_verify_id_card_camera, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityCameraBinding bind(final View rootView) {
        // id is reassigned before each lookup. When a lookup returns null, the exception below
        // names the resource of the first missing view, and the later lookups are skipped.
        int id = R.id.btn_switch_camera;
        final ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.btn_take_picture;
            final ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView2 != null) {
                id = R.id.btn_toggle_flash;
                final ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (imageView3 != null) {
                    id = R.id.camera_view;
                    final SurfaceView surfaceView = (SurfaceView) ViewBindings.findChildViewById(rootView, id);
                    if (surfaceView != null) {
                        // The root view is cast to LinearLayout; a root of any other type throws
                        // ClassCastException here.
                        return new ActivityCameraBinding((LinearLayout) rootView, imageView, imageView2, imageView3, surfaceView, (LinearLayout) rootView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
