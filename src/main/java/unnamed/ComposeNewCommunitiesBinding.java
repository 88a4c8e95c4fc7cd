/*
 * Binds a layout whose root view is itself a ComposeView. No child lookup is needed, so the root
 * and the single exposed view are the same object.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import com.elbelia.android.R;

public final class ComposeNewCommunitiesBinding {
    private final ComposeView rootView;

    public final ComposeView composeView;

    private ComposeNewCommunitiesBinding(ComposeView rootView, ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    public ComposeView getRoot() {
        return rootView;
    }

    /**
     * The view is inflated unattached and added to parent only when attachToParent is true, so
     * parent must be non-null in that case.
     */
    public static ComposeNewCommunitiesBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                       boolean attachToParent) {
        View root = inflater.inflate(R.layout.compose_new_communities, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ComposeNewCommunitiesBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a ComposeView fails here with a ClassCastException. Both fields then
        // hold this one view.
        ComposeView composeView = (ComposeView) rootView;

        return new ComposeNewCommunitiesBinding((ComposeView) rootView, composeView);
    }
}
