package unnamed;

import io.reactivex.Scheduler;
import org.jetbrains.annotations.NotNull;

/**
 * The post-execution thread in RxJava 2: the scheduler that results are delivered on, never null.
 */
public interface StateHolder {
    @NotNull
    Scheduler getState();
}
