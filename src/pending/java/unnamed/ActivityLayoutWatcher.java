package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Watches one activity. After each global layout it scans the views and passes short,
 * non-sensitive text to ViewTextTracker. The activity is held weakly, so the watcher does not keep
 * it alive.
 */
public final class ActivityLayoutWatcher implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Keyed by the activity's hashCode, one watcher per key. It is a plain HashMap with no
     * locking.
     */
    @NotNull
    private static final Map<Integer, ActivityLayoutWatcher> registry = new HashMap<Integer, ActivityLayoutWatcher>();

    @NotNull
    public static final Registry companion = new Registry(null);

    @NotNull
    private final WeakReference<Activity> activityRef;

    @NotNull
    private final Handler mainHandler;

    @NotNull
    private final AtomicBoolean isAttached;

    public ActivityLayoutWatcher(Activity activity, DefaultConstructorMarker $constructor_marker) {
        this(activity);
    }

    @Override
    public void onGlobalLayout() {
        scheduleScan();
    }

    private final void scheduleScan() {
        ActivityLayoutWatcher watcher = this;
        Runnable task = () -> scanViews(watcher);

        // Views are read on the main thread. On that thread the scan runs at once, otherwise it is
        // posted.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            task.run();
        } else {
            mainHandler.post(task);
        }
    }

    private static final void scanViews(ActivityLayoutWatcher watcher) {
        Intrinsics.checkNotNullParameter(watcher, "this$0");

        try {
            ActivityViewHelper helper = ActivityViewHelper.INSTANCE;
            View rootView = ActivityViewHelper.getRootView(watcher.activityRef.get());

            Activity activity = watcher.activityRef.get();
            // The activity may already be collected, and then there is nothing to scan.
            if (rootView == null || activity == null) return;

            for (View view : ViewHierarchy.children(rootView)) {
                // Sensitive text inputs are skipped before their text is read.
                if (InputTypeChecker.isSensitiveTextInput(view)) {
                    continue;
                }
                String text = ViewHierarchy.getTextOf(view);

                // Empty text and text longer than 300 characters are not tracked. Exactly 300
                // characters is tracked.
                boolean hasText = text.length() > 0;

                if (hasText) {
                    boolean isShort = text.length() <= 300;

                    if (isShort) {
                        ViewTextTracker.Tracker tracker = ViewTextTracker.INSTANCE;
                        String localClassName = activity.getLocalClassName();
                        Intrinsics.checkNotNullExpressionValue(localClassName, "activity.localClassName");
                        tracker.track(view, rootView, localClassName);
                    }
                }
            }
        } catch (Exception ignored) {
            // scanning errors are silently ignored
        }
    }

    private final void registerListener() {
        // getAndSet makes a repeated attach a no-op. The flag stays set even when no root view
        // exists, so no retry happens until a detach.
        if (isAttached.getAndSet(true)) {
            return;
        }

        ActivityViewHelper helper = ActivityViewHelper.INSTANCE;
        View rootView = ActivityViewHelper.getRootView(activityRef.get());

        View view = rootView;
        if (view == null) return;

        ViewTreeObserver observer = view.getViewTreeObserver();
        // A dead observer takes no listener, and then no initial scan runs either.
        if (observer.isAlive()) {
            observer.addOnGlobalLayoutListener(this);
            scheduleScan();
        }
    }

    private final void unregisterListener() {
        // A detach without a prior attach does nothing.
        if (!isAttached.getAndSet(false)) {
            return;
        }

        ActivityViewHelper helper = ActivityViewHelper.INSTANCE;
        View rootView = ActivityViewHelper.getRootView(activityRef.get());

        View view = rootView;
        if (view == null) return;

        ViewTreeObserver observer = view.getViewTreeObserver();
        if (!observer.isAlive()) return;

        observer.removeOnGlobalLayoutListener(this);
    }

    @NotNull
    public static final Map<Integer, ActivityLayoutWatcher> getRegistry() {
        return registry;
    }

    private ActivityLayoutWatcher(Activity activity) {
        activityRef = new WeakReference<>(activity);
        mainHandler = new Handler(Looper.getMainLooper());
        isAttached = new AtomicBoolean(false);
    }

    public static final class Registry {
        private Registry() {
        }

        public Registry(
                DefaultConstructorMarker $constructor_marker
        ) {
            this();
        }

        public final void attachTo(@NotNull Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");

            // Activities with equal hashCode share one watcher.
            int id = activity.hashCode();
            Map<Integer, ActivityLayoutWatcher> registry = ActivityLayoutWatcher.getRegistry();
            Integer key = id;

            Object watcher = registry.get(key);
            if (watcher == null) {
                ActivityLayoutWatcher value = new ActivityLayoutWatcher(activity, null);
                registry.put(key, value);
                watcher = value;
            }

            ActivityLayoutWatcher.attach((ActivityLayoutWatcher) watcher);
        }

        public final void detachFrom(@NotNull Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");

            int id = activity.hashCode();

            // The entry is removed before detaching, so a later attachTo creates a fresh watcher.
            ActivityLayoutWatcher watcher = ActivityLayoutWatcher.getRegistry().remove(id);
            if (watcher != null) {
                ActivityLayoutWatcher.detach(watcher);
            }
        }
    }

    public static final void attach(ActivityLayoutWatcher watcher) {
        watcher.registerListener();
    }

    public static final void detach(ActivityLayoutWatcher watcher) {
        watcher.unregisterListener();
    }
}
