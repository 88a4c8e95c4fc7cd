/*
 * Adapts a Reactive Streams Publisher to StreamSource by handing each subscriber straight to the
 * wrapped publisher, which then drives all signals.
 */
package unnamed;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public final class PublisherWrapper<T>
extends StreamSource<T> {
    final Publisher<? extends T> source;

    public PublisherWrapper(Publisher<? extends T> publisher) {
        this.source = publisher;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> subscriber) {
        this.source.subscribe(subscriber);
    }
}
