package unnamed;

import java.util.concurrent.Executor;

/** Config holding the {@link Executor} used for background work. */
public interface BackgroundExecutorConfig extends androidx.camera.core.impl.t {
    /**
     * Unique option to identify the background {@link Executor}.
     */
    androidx.camera.core.impl.i.a<Executor> backgroundExecutorOption =
            androidx.camera.core.impl.i.a.a("camerax.core.thread.backgroundExecutor", Executor.class);
}
