/*
 * Tracks a full-screen flag for one view and resizes it through its layout params. Entering makes
 * the view match its parent in both directions, and exiting keeps the parent width but wraps the
 * height to the content. After each resize, listeners are notified in the order they were added. A
 * call for the state already in effect does nothing, so listeners never get a repeated
 * notification.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedHashSet;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class FullScreenHelper {
    private boolean fullScreen;
    @NotNull
    private final Set<FullScreenListener> fullScreenListeners = new LinkedHashSet<>();

    @NotNull
    private final View targetView;

    public FullScreenHelper(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "targetView");
        this.targetView = view;
    }

    public final boolean addFullScreenListener(@NotNull FullScreenListener fullScreenListener) {
        Intrinsics.checkNotNullParameter(fullScreenListener, "fullScreenListener");
        // Returns false when the listener was already registered.
        return this.fullScreenListeners.add(fullScreenListener);
    }

    public final void enterFullScreen() {
        // The guard keeps repeated calls from resizing again and notifying listeners twice.
        if (this.fullScreen) {
            return;
        }
        this.fullScreen = true;
        ViewGroup.LayoutParams layoutParams = this.targetView.getLayoutParams();
        // -1 is MATCH_PARENT in both dimensions, which stretches the view over its parent.
        layoutParams.width = -1;
        layoutParams.height = -1;
        // Setting the params back is what makes the view apply the changed size.
        this.targetView.setLayoutParams(layoutParams);
        for (FullScreenListener fullScreenListener : this.fullScreenListeners) {
            fullScreenListener.onEnterFullScreen();
        }
    }

    public final void exitFullScreen() {
        if (!this.fullScreen) {
            return;
        }
        this.fullScreen = false;
        ViewGroup.LayoutParams layoutParams = this.targetView.getLayoutParams();
        layoutParams.width = -1;
        // -2 is WRAP_CONTENT, so the height shrinks back to the content while the width still
        // matches the parent.
        layoutParams.height = -2;
        this.targetView.setLayoutParams(layoutParams);
        for (FullScreenListener fullScreenListener : this.fullScreenListeners) {
            fullScreenListener.onExitFullScreen();
        }
    }

    public final boolean isFullScreen() {
        return this.fullScreen;
    }

    /**
     * Picks the opposite of the current flag, so two toggles return to the starting state.
     */
    public final void toggleFullScreen() {
        if (this.fullScreen) {
            exitFullScreen();
        } else {
            enterFullScreen();
        }
    }
}
