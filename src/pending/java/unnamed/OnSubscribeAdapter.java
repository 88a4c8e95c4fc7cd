/*
 * RxJava OnSubscribe that wraps each subscriber in rua and adds the wrapper to that subscriber.
 * Only then does it hand the wrapper to the stored source.
 */
package unnamed;

import rx.Observable;
import rx.Subscriber;

public final class OnSubscribeAdapter<T> implements Observable.OnSubscribe<T> {
    final cua.a<T> source;

    public OnSubscribeAdapter(cua.a<T> source) {
        this.source = source;
    }

    @Override
    public void call(Subscriber<? super T> child) {
        rua wrapper = new rua<>(child);
        child.add(wrapper);
        this.source.call(wrapper);
    }
}
