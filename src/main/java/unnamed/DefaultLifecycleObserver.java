/*
 * Declares six callbacks, one for each lifecycle event, and each receives the LifecycleHolder
 * whose state changed. It extends the androidx LifecycleObserver marker interface.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface DefaultLifecycleObserver extends androidx.lifecycle.LifecycleObserver {

    void onDestroy(@NotNull final LifecycleHolder lifecycleHolder);

    void onPause(@NotNull final LifecycleHolder lifecycleHolder);

    void onResume(@NotNull final LifecycleHolder lifecycleHolder);

    void onStart(@NotNull final LifecycleHolder lifecycleHolder);

    void onStop(@NotNull final LifecycleHolder lifecycleHolder);

    void onCreate(@NotNull final LifecycleHolder lifecycleHolder);
}
