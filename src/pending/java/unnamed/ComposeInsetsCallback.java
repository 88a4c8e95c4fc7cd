/*
 * Receives window insets both from the normal apply-insets dispatch and from insets animation
 * callbacks, and decides when each set reaches the InsetsController. onPrepare sets both flags,
 * onStart clears isAnimating, and onEnd or the posted run clears both. While isInsetsLocked is
 * set, applied insets only update the layout and wait in pendingInsets, which onEnd applies once
 * the animation finishes. Outside an animation, applied insets go to the controller at once.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.compose.foundation.layout.InsetsListener;

/**
 * Forwards applied window insets and insets animation progress to the insets controller.
 */
final class ComposeInsetsCallback extends InsetsListener.Callback implements Runnable, OnApplyWindowInsetsListener, View.OnAttachStateChangeListener {
    /** set in onPrepare, cleared once the animation starts or ends */
    private boolean isAnimating;
    /** set in onPrepare, cleared when the animation ends */
    private boolean isInsetsLocked;
    @Nullable
    private WindowInsetsCompat pendingInsets;

    @NotNull
    private final InsetsController insetsController;

    public ComposeInsetsCallback(@NotNull InsetsController insetsController) {
        super(!insetsController.isAnimationsEnabled() ? 1 : 0);
        this.insetsController = insetsController;
    }

    /**
     * Called when the insets animation has finished.
     */
    @Override
    public void onEnd(@NotNull InsetsListener animation) {
        this.isAnimating = false;

        this.isInsetsLocked = false;

        WindowInsetsCompat pendingInsets = this.pendingInsets;
        // A zero-duration animation skips this block, and pendingInsets is cleared below either
        // way.
        if (animation.getDurationMillis() != 0 && pendingInsets != null) {
            // apply the insets that arrived while the animation was running
            this.insetsController.updateInsets(pendingInsets);

            this.insetsController.updateInsetsLayout(pendingInsets);

            InsetsController.applyInsets(this.insetsController, pendingInsets, 0, 2, null);
        }

        this.pendingInsets = null;
        super.onEnd(animation);
    }

    /**
     * Called before the insets animation starts.
     */
    @Override
    public void onPrepare(@NotNull InsetsListener animation) {
        this.isAnimating = true;

        this.isInsetsLocked = true;

        super.onPrepare(animation);
    }

    /**
     * Called while the insets animation is running.
     */
    @Override
    @NotNull
    public WindowInsetsCompat onProgress(@NotNull WindowInsetsCompat insets, @NotNull List<InsetsListener> list) {
        InsetsController.applyInsets(this.insetsController, insets, 0, 2, null);
        // With animations enabled the insets are consumed, so child views do not handle them
        // again; otherwise they pass through unchanged.
        return this.insetsController.isAnimationsEnabled() ? WindowInsetsCompat.CONSUMED : insets;
    }

    @Override
    @NotNull
    public InsetsListener.Bounds onStart(@NotNull InsetsListener animation, @NotNull InsetsListener.Bounds bounds) {
        // Only isAnimating is cleared. isInsetsLocked stays set, so insets applied between start
        // and end wait in pendingInsets.
        this.isAnimating = false;

        return super.onStart(animation, bounds);
    }

    @Override
    @NotNull
    public WindowInsetsCompat onApplyWindowInsets(@NotNull View view, @NotNull WindowInsetsCompat windowInsets) {
        // Stored on every call, so the latest insets win if several arrive during one animation.
        this.pendingInsets = windowInsets;

        // The layout is updated in every state; only updateInsets and applyInsets depend on the
        // flags below.
        this.insetsController.updateInsetsLayout(windowInsets);

        if (isAnimating) {
            // on API 30 the pending insets are settled later in run()
            if (Build.VERSION.SDK_INT == 30) {
                // Posting defers run to a later turn of the message loop; if onStart has cleared
                // isAnimating by then, run does nothing.
                view.post(this);
            }
        } else {
            // Both flags clear means no animation is active, so the insets apply at once; between
            // onStart and onEnd they wait for onEnd.
            if (!this.isInsetsLocked) {
                this.insetsController.updateInsets(windowInsets);

                InsetsController.applyInsets(this.insetsController, windowInsets, 0, 2, null);
            }
        }

        // Same consume rule as onProgress.
        return this.insetsController.isAnimationsEnabled() ? WindowInsetsCompat.CONSUMED : windowInsets;
    }

    @Override
    public void onViewAttachedToWindow(@NotNull View view) {
        // Asking for insets on attach makes the framework dispatch them again, so a view attached
        // late still gets current insets.
        view.requestApplyInsets();
    }

    @Override
    public void onViewDetachedFromWindow(@NotNull View v) {

    }

    @Override
    public void run() {
        // Does nothing if onStart or onEnd has already cleared isAnimating before this posted call
        // runs.
        if (this.isAnimating) {
            this.isAnimating = false;

            this.isInsetsLocked = false;

            WindowInsetsCompat pendingInsets = this.pendingInsets;
            if (pendingInsets != null) {
                this.insetsController.updateInsets(pendingInsets);

                InsetsController.applyInsets(this.insetsController, pendingInsets, 0, 2, null);

                this.pendingInsets = null;
            }
        }
    }
}
