/*
 * Pairs a work scheduler with an observe scheduler and applies both to RxJava 2 streams. The
 * constructor wraps the thread executor once with Schedulers.from. The observe scheduler is read
 * from the StateHolder again on every get() and for every new transformer. applySchedulers and
 * applyCompletableSchedulers each return a new SchedulerTransformer that adds subscribeOn and then
 * observeOn to any source type, and completableTransformer simply delegates to
 * applyCompletableSchedulers.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.MaybeTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.schedulers.Schedulers;
import org.jetbrains.annotations.NotNull;
import org.reactivestreams.Publisher;

/**
 * RxJava 2 scheduler composer: work subscribes on the thread executor and results arrive on the
 * post-execution thread. ApplicationModule.provideCompositeExecutor builds the one shared instance.
 */
public final class NewSchedulerComposer {
    @NotNull
    private final Scheduler workScheduler;
    @NotNull
    private final StateHolder postExecutionThread;

    public NewSchedulerComposer(@NotNull ForumRepository threadExecutor, @NotNull StateHolder postExecutionThread) {
        // Schedulers.from needs an Executor, so the repository passed in serves as one; the
        // wrapper is built once here and reused by every transformer.
        this.workScheduler = Schedulers.from(threadExecutor);
        this.postExecutionThread = postExecutionThread;
    }

    /**
     * The scheduler that work runs on (the thread executor).
     */
    @NotNull
    public final Scheduler getJobScheduler() {
        return workScheduler;
    }

    /**
     * The scheduler that results are observed on.
     */
    @NotNull
    public final Scheduler get() {
        // Read from the state holder on each call rather than stored at construction.
        return postExecutionThread.getState();
    }

    @NotNull
    public final <T> SchedulerTransformer<T> applySchedulers() {
        return new SchedulerTransformer<>(workScheduler, postExecutionThread.getState());
    }

    @NotNull
    public final CompletableTransformer applyCompletableSchedulers() {
        // The same generic transformer serves Completable; its type argument plays no part for a
        // Completable.
        return new SchedulerTransformer<>(workScheduler, postExecutionThread.getState());
    }

    @NotNull
    public final CompletableTransformer completableTransformer() {
        return applyCompletableSchedulers();
    }

    /**
     * One transformer for every RxJava 2 source type, so callers compose it on whichever they
     * hold.
     */
    public static final class SchedulerTransformer<T> implements ObservableTransformer<T, T>, SingleTransformer<T, T>,
            MaybeTransformer<T, T>, FlowableTransformer<T, T>, CompletableTransformer {
        /**
         * Both schedulers are fixed when the transformer is created, so a transformer keeps the
         * observe scheduler it got at that time.
         */
        private final Scheduler subscribeOn;
        private final Scheduler observeOn;

        SchedulerTransformer(Scheduler subscribeOn, Scheduler observeOn) {
            this.subscribeOn = subscribeOn;
            this.observeOn = observeOn;
        }

        @Override
        public ObservableSource<T> apply(Observable<T> upstream) {
            // subscribeOn sets where the upstream work starts and observeOn where downstream
            // receives its items; for example, a request run through this starts on the executor's
            // threads and delivers its result on the observe scheduler.
            return upstream.subscribeOn(subscribeOn).observeOn(observeOn);
        }

        @Override
        public SingleSource<T> apply(Single<T> upstream) {
            return upstream.subscribeOn(subscribeOn).observeOn(observeOn);
        }

        @Override
        public MaybeSource<T> apply(Maybe<T> upstream) {
            return upstream.subscribeOn(subscribeOn).observeOn(observeOn);
        }

        @Override
        public Publisher<T> apply(Flowable<T> upstream) {
            return upstream.subscribeOn(subscribeOn).observeOn(observeOn);
        }

        @Override
        public CompletableSource apply(Completable upstream) {
            return upstream.subscribeOn(subscribeOn).observeOn(observeOn);
        }
    }
}
