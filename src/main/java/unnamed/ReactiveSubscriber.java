/*
 * A Reactive Streams Subscriber that redeclares onSubscribe and adds no other method.
 */
package unnamed;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public interface ReactiveSubscriber<T> extends Subscriber<T> {
    @Override
    void onSubscribe(Subscription subscription);

}
