/*
 * View binding for the splash layout: it inflates activity_splash, finds the required logo
 * ImageView under the root and keeps both. Callers therefore get typed fields instead of repeated
 * lookups.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;

import com.elbelia.android.R;

public final class SplashBinding {
    public final ImageView logoImage;
    private final FrameLayout rootView;

    private SplashBinding(FrameLayout rootView, ImageView logoImage) {
        this.rootView = rootView;
        this.logoImage = logoImage;
    }

    public FrameLayout getRootView() {
        return this.rootView;
    }

    public static SplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SplashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and then calls addView when asked. With attachToParent true,
        // parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SplashBinding bind(View rootView) {
        int id = R.id.img_elbelia_logo;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            // The root is cast to FrameLayout, so a layout with another root view type fails here
            // with ClassCastException.
            return new SplashBinding((FrameLayout) rootView, imageView);
        }
        // A layout lacking img_elbelia_logo fails at bind time, with a message naming the missing
        // resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
