/*
 * Passes items through unchanged while moving the upstream dispose call onto the given scheduler.
 * The observer's own boolean state is the disposed flag. dispose sets it once, and from then on
 * signals are dropped, except errors, which go to the global RxJavaPlugins handler.
 */
package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Makes sure that disposing the upstream happens on the given scheduler.
 *
 * @param <T> the element type
 */
public final class ObservableUnsubscribeOn<T> extends MappedSource<T, T> {
    final Scheduler scheduler;
    public ObservableUnsubscribeOn(SingleSource<T> source, Scheduler scheduler) {
        super(source);
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        upstream.subscribe(new UnsubscribeOnObserver<T>(observer, scheduler));
    }

    static final class UnsubscribeOnObserver<T> extends AtomicBoolean implements Observer<T>, Disposable {

        private static final long serialVersionUID = 1015244841293359600L;
        final Observer<? super T> downstream;
        final Scheduler scheduler;

        Disposable upstream;

        UnsubscribeOnObserver(Observer<? super T> actual, Scheduler scheduler) {
            this.downstream = actual;
            this.scheduler = scheduler;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            // Checked per signal, so items arriving after dispose, but before the scheduled
            // upstream dispose runs, are dropped.
            if (!get()) {
                downstream.onNext(t);
            }
        }

        @Override
        public void onError(Throwable t) {
            if (get()) {
                RxJavaPlugins.onError(t);
            } else {
                downstream.onError(t);
            }
        }

        @Override
        public void onComplete() {
            if (!get()) {
                downstream.onComplete();
            }
        }

        @Override
        public void dispose() {
            // compareAndSet lets only the first of several dispose calls schedule the task.
            // isDisposed turns true at once, before upstream is actually disposed on the
            // scheduler.
            if (compareAndSet(false, true)) {
                scheduler.scheduleDirect(new DisposeTask());
            }
        }

        final class DisposeTask implements Runnable {
            @Override
            public void run() {
                // Reads upstream, which onSubscribe set before handing this disposable to the
                // downstream.
                upstream.dispose();
            }
        }

        @Override
        public boolean isDisposed() {
            return get();
        }

    }

}
