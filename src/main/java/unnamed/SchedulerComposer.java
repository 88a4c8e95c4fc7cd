package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import org.jetbrains.annotations.NotNull;

/**
 * The RxJava 2 counterpart of ObservableTransformerProvider: one transformer, built once and
 * shared, that subscribes on the thread executor and observes on the post-execution thread.
 */
public final class SchedulerComposer {
    @NotNull
    private final StateHolder postExecutionThread;
    @NotNull
    private final NewSchedulerComposer.SchedulerTransformer<?> transformer;

    public SchedulerComposer(@NotNull ForumRepository threadExecutor, @NotNull StateHolder postExecutionThread) {
        this.postExecutionThread = postExecutionThread;
        this.transformer = new NewSchedulerComposer.SchedulerTransformer<>(Schedulers.from(threadExecutor), postExecutionThread.getState());
    }

    @NotNull
    @SuppressWarnings("unchecked")
    public final <T> NewSchedulerComposer.SchedulerTransformer<T> getTransformer() {
        return (NewSchedulerComposer.SchedulerTransformer<T>) transformer;
    }

    @NotNull
    public final <T> NewSchedulerComposer.SchedulerTransformer<T> applySchedulers() {
        return getTransformer();
    }

    @NotNull
    public final <T> NewSchedulerComposer.SchedulerTransformer<T> get() {
        return getTransformer();
    }

    /**
     * The scheduler that results are observed on.
     */
    @NotNull
    public final Scheduler getScheduler() {
        return postExecutionThread.getState();
    }

    @NotNull
    public final Scheduler scheduler() {
        return getScheduler();
    }
}
