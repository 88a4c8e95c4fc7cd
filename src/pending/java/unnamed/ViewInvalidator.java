/*
 * Singleton helper that tells a Compose host view's parent the view was invalidated, passing the
 * view as both child and target. It does nothing when the view has no parent.
 */
package unnamed;

import android.view.ViewParent;

import androidx.compose.ui.platform.AndroidComposeView;

import org.jetbrains.annotations.NotNull;

public final class ViewInvalidator {
    @NotNull
    public static final ViewInvalidator INSTANCE = new ViewInvalidator();

    private ViewInvalidator() {
    }

    public final void invalidateDescendants(@NotNull AndroidComposeView androidComposeView) {
        ViewParent parent = androidComposeView.getParent();
        if (parent != null) {
            parent.onDescendantInvalidated(androidComposeView, androidComposeView);
        }
    }
}
