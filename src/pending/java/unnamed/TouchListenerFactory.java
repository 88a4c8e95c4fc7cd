/*
 * Builds touch listeners that, on each finger-up event, pass a TouchEventMapping and a root and
 * host view to MappingDispatcher. The listener then forwards the event to whatever touch listener
 * the host view had when the wrapper was made. The views are held weakly, so once either view is
 * collected, dispatch is skipped but forwarding still happens.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class TouchListenerFactory {

    @NotNull
    public static final TouchListenerFactory INSTANCE = new TouchListenerFactory();


    private TouchListenerFactory() {
    }

    @NotNull
    public static final MappingTouchListener create(@NotNull TouchEventMapping mapping, @NotNull View rootView, @NotNull View hostView) {
        Intrinsics.checkNotNullParameter(mapping, "mapping");
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        Intrinsics.checkNotNullParameter(hostView, "hostView");
        // Returns a new listener on every call; nothing is cached.
        return new MappingTouchListener(mapping, rootView, hostView);
    }

    public static final class MappingTouchListener implements View.OnTouchListener {
        @NotNull
        private final TouchEventMapping mapping;

        @NotNull
        private final WeakReference<View> hostViewRef;

        @NotNull
        private final WeakReference<View> rootViewRef;

        @Nullable
        private final View.OnTouchListener delegate;

        private boolean enabled;

        public MappingTouchListener(@NotNull TouchEventMapping mapping, @NotNull View rootView, @NotNull View hostView) {
            Intrinsics.checkNotNullParameter(mapping, "mapping");
            Intrinsics.checkNotNullParameter(rootView, "rootView");
            Intrinsics.checkNotNullParameter(hostView, "hostView");
            this.mapping = mapping;
            hostViewRef = new WeakReference<>(hostView);
            rootViewRef = new WeakReference<>(rootView);
            // The earlier listener is captured once here; later listener changes on the host view
            // are not seen.
            delegate = ViewUtils.getOnTouchListener(hostView);
            // No setter is shown, so the flag stays true after construction.
            enabled = true;
        }

        public final boolean isEnabled() {
            return enabled;
        }

        @Override
        public boolean onTouch(@NotNull View view, @NotNull MotionEvent motionEvent) {
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
            View rootView = rootViewRef.get();
            View hostView = hostViewRef.get();
            // Action 1 is MotionEvent.ACTION_UP, so dispatch happens once per gesture, and only
            // while both views are still alive.
            if (rootView != null && hostView != null && motionEvent.getAction() == 1) {
                MappingDispatcher mappingDispatcher = MappingDispatcher.INSTANCE;
                MappingDispatcher.dispatch(mapping, rootView, hostView);
            }
            View.OnTouchListener onTouchListener = delegate;
            // With no earlier listener this returns false, leaving the event unconsumed; otherwise
            // it returns that listener's result.
            return onTouchListener != null && onTouchListener.onTouch(view, motionEvent);
        }
    }
}
