/*
 * Applies a mapper to every item of a source and forwards each result to the subscriber that asked
 * for them. Each call puts a MapSubscriber between child and source; a mapper failure unsubscribes
 * it and becomes an error for the child. The done flag, set by the first error, drops a later
 * completion and sends further errors to RxJavaPluginsHooks.reportError.
 */
package unnamed;

import io.reactivex.Observable;
import rx.Producer;
import rx.Subscriber;
import rx.exceptions.OnErrorThrowable;

public final class MapOperator<T, R> implements Observable.ObservableOnSubscribe<R> {
    final Observable<T> source;
    final Mapper<? super T, ? extends R> mapper;

    public MapOperator(Observable<T> source, Mapper<? super T, ? extends R> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public void call(Subscriber<? super R> child) {
        MapSubscriber<T, R> parent = new MapSubscriber<T, R>(child, mapper);

        // Linking parent to child before subscribing means unsubscribing the child also cancels
        // the upstream, even if the source emits synchronously during subscribe.
        child.add(parent);

        source.subscribe(parent);
    }

    static final class MapSubscriber<T, R> extends Subscriber<T> {
        final Subscriber<? super R> child;
        final Mapper<? super T, ? extends R> mapper;

        boolean done;

        public MapSubscriber(Subscriber<? super R> child, Mapper<? super T, ? extends R> mapper) {
            this.child = child;
            this.mapper = mapper;
        }

        @Override
        public void onCompleted() {
            if (done) {
                return;
            }
            child.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            if (done) {
                RxJavaPluginsHooks.reportError(e);
                return;
            }
            done = true;
            child.onError(e);
        }

        @Override
        public void onNext(T t) {
            R result;
            try {
                result = mapper.call(t);
            } catch (Throwable ex) {
                ExceptionUtils.throwIfFatal(ex);
                unsubscribe();
                // Passes the failing item t to OnErrorThrowable.a with the throwable; going
                // through onError sets done.
                onError(OnErrorThrowable.a(ex, t));
                return;
            }

            child.onNext(result);
        }

        @Override
        public void setProducer(Producer p) {
            // Each item maps to exactly one result, so the child's demand is handed straight to
            // the upstream producer.
            child.setProducer(p);
        }
    }
}
