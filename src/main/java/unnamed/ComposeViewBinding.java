/*
 * View binding for the compose_view layout, whose root view is itself a ComposeView, so rootView
 * and composeView refer to the same object.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import com.elbelia.android.R;
import java.util.Objects;

public final class ComposeViewBinding {
    public final ComposeView composeView;

    private final ComposeView rootView;

    private ComposeViewBinding(ComposeView rootView, ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    public static ComposeViewBinding bind(View view) {
        Objects.requireNonNull(view, "rootView");
        // The cast throws ClassCastException when the given view is not a ComposeView.
        ComposeView composeView = (ComposeView) view;
        return new ComposeViewBinding((ComposeView) view, composeView);
    }

    public static ComposeViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the parent's layout params are applied, then adds the
        // view to the parent only when attachToParent is true.
        View inflate = inflater.inflate(R.layout.compose_view, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }
}
