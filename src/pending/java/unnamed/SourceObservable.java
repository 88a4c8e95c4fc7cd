/*
 * Adapts a Subscribable into an RxJava Single by handing each subscribing observer straight to the
 * source, which is then responsible for signalling it.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

public final class SourceObservable<T> extends Single<T> {

    final Subscribable<T> source;

    public SourceObservable(Subscribable<T> subscribable) {
        this.source = subscribable;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(observer);
    }
}
