/*
 * Wraps a StreamSource so it can be used as a Reactive Streams Publisher and a TypedPublisher;
 * subscribe hands each subscriber straight to the wrapped source.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import kotlin.jvm.internal.Intrinsics;

public final class FlowableAdapter<T> implements TypedPublisher<T>, Publisher<T> {

    private final StreamSource<T> flowable;

    public FlowableAdapter(@NotNull StreamSource<T> flowable) {
        Intrinsics.checkNotNullParameter(flowable, "flowable");
        this.flowable = flowable;
    }

    @Override
    public void subscribe(Subscriber<? super T> subscriber) {
        this.flowable.subscribe(subscriber);
    }
}
