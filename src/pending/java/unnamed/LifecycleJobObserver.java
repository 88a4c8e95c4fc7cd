/*
 * Ties a cancellable job to a Lifecycle: register and unregister pass this observer to the
 * lifecycle, and when onDestroy fires for the owner the job is cancelled through JobCanceller's
 * companion.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import org.jetbrains.annotations.NotNull;

public final class LifecycleJobObserver extends BaseObserver {

    @NotNull
    private final Lifecycle lifecycle;

    @NotNull
    private final JobCanceller job;

    public LifecycleJobObserver(@NotNull Lifecycle lifecycle, @NotNull JobCanceller job) {
        super(null);

        this.lifecycle = lifecycle;
        this.job = job;
    }

    @Override
    public void unregister() {
        this.lifecycle.d(this);
    }

    @Override
    public void register() {
        this.lifecycle.a(this);
    }

    public void cancelJob() {
        JobCanceller.Companion.cancel(this.job, null, 1, null);
    }

    @Override
    public void onDestroy(@NotNull LifecycleHolder owner) {
        cancelJob();
    }
}
