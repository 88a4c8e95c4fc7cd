/*
 * View binding for the loading_layout resource: inflate creates the view tree, and bind wraps its
 * FrameLayout root together with the progressBar child.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import com.elbelia.android.R;

public final class LoadingLayoutBinding {
    private final FrameLayout rootView;
    public final ProgressBar progressBar;

    public FrameLayout getRoot() {
        return this.rootView;
    }

    private LoadingLayoutBinding(FrameLayout rootView, ProgressBar progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    public static LoadingLayoutBinding bind(View view) {
        int id = R.id.progressBar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
        if (progressBar != null) {
            // The root is cast to FrameLayout, so binding any other view type throws
            // ClassCastException.
            return new LoadingLayoutBinding((FrameLayout) view, progressBar);
        }
        // Gives the missing ID as its resource name, so the message points at the layout entry
        // that lacks it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static LoadingLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attachToParent false and adds the view by hand afterward; viewGroup must
        // be non-null when attachToParent is true.
        View root = layoutInflater.inflate(R.layout.loading_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
