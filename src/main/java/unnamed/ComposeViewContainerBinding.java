/*
 * View binding for a layout whose root view is itself a ComposeView. inflate builds the layout and
 * then calls bind, which wraps that root, so getRoot() and composeView return the same object.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import com.elbelia.android.R;

public final class ComposeViewContainerBinding {
    private final ComposeView rootView;

    public final ComposeView composeView;

    private ComposeViewContainerBinding(ComposeView rootView,
                                        ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    public ComposeView getRoot() {
        return rootView;
    }

    public static ComposeViewContainerBinding inflate(
            LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed in so the inflater can build layout params for it, but with attach
        // set to false; adding the view is then left to the attachToParent test below.
        View root = inflater.inflate(R.layout.compose_view_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ComposeViewContainerBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the only view, so both fields hold it; a layout whose root is not a
        // ComposeView fails here with ClassCastException.
        ComposeView composeView = (ComposeView) rootView;

        return new ComposeViewContainerBinding((ComposeView) rootView, composeView
        );
    }
}
