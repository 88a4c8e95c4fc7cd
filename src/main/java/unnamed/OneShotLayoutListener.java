/*
 * Runs a callback once, on the next global layout pass of an attached view, and then unregisters
 * itself. attach() first clears any earlier registration. It then stores the view and the observer
 * it returns, and adds the inner LayoutListener to that observer. detach() and the listener both
 * remove the registration twice. They remove it from the saved observer, but only while that
 * observer is alive, and from whatever observer the view returns now. The two may differ. Both
 * fields are cleared once the listener is gone.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OneShotLayoutListener {

    /**
     * The listener that listen to {@link ViewTreeObserver.OnGlobalLayoutListener}.
     */
    @NotNull
    private final LayoutListener listener = new LayoutListener();

    /**
     * The attached {@link View}.
     */
    @Nullable
    private View attachedView;

    /**
     * The {@link ViewTreeObserver} attached to {@link #attachedView}.
     */
    @Nullable
    private ViewTreeObserver attachedObserver;

    /**
     * The action to be called.
     */
    @NotNull
    private final Function0<Unit> action;

    /**********************************************************************************************/

    public OneShotLayoutListener(@NotNull Function0<Unit> action) {
        // Rejects a null callback at construction rather than when a layout pass happens.
        Intrinsics.checkNotNullParameter(action, "action");

        this.action = action;
    }

    public final void attach(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Detach the old view
        detach();
        this.attachedView = view;

        ViewTreeObserver observer = view.getViewTreeObserver();
        attachedObserver = observer;
        observer.addOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) listener);
        AppLogger.INSTANCE.log("Add " + this + " to " + observer);
    }

    public final void detach() {
        // remove the listener from view tree observer
        if (attachedObserver != null) {
            ViewTreeObserver observer = attachedObserver;
            // Removing a listener from an observer that is no longer alive throws
            // IllegalStateException, so a dead observer is skipped.
            if (observer.isAlive()) {
                observer.removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) listener);
                AppLogger.INSTANCE.log("Remove " + this + " from " + observer);
            }
        }

        if (attachedView != null) {
            View view = attachedView;
            // The view's observer is fetched again because it may no longer be the one saved at
            // attach time.
            ViewTreeObserver observer = view.getViewTreeObserver();
            observer.removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) listener);
            AppLogger.INSTANCE.log("Remove " + this + " from " + observer);
        }

        attachedObserver = null;
        attachedView = null;
    }

    /**********************************************************************************************/

    private final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

        @Override
        public void onGlobalLayout() {
            View view = attachedView;
            // These fields are non-null whenever the listener is registered, because attach sets
            // them before adding it and detach removes it before clearing them.
            Intrinsics.checkNotNull((Object) view);
            ViewTreeObserver observer = attachedObserver;
            Intrinsics.checkNotNull((Object) observer);

            if (observer.isAlive()) {
                AppLogger.INSTANCE.log("ViewTreeObserver " + observer + " is not alive in " + view);
                observer.removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) this);
            }

            ViewTreeObserver currentViewTreeObserver = view.getViewTreeObserver();
            currentViewTreeObserver.removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) this);
            // State is cleared before the action runs, so the action can call attach() again
            // without that new registration being wiped afterwards.
            attachedObserver = (ViewTreeObserver) null;
            attachedView = (View) null;
            action.invoke();
        }

        LayoutListener() {
        }
    }
}
