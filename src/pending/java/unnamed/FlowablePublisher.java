/*
 * Exposes a live-chat event stream as a Reactive Streams Publisher by forwarding subscriptions to
 * a wrapped StreamSource.
 */
package unnamed;

import io.reactivex.Scheduler;
import org.jetbrains.annotations.NotNull;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import kotlin.jvm.internal.Intrinsics;

public final class FlowablePublisher implements LiveChatStateSource, Publisher<LiveChatStateSource.Event> {

    private final StreamSource<LiveChatStateSource.Event>   flowable;
    private final Scheduler        scheduler;

    public FlowablePublisher(@NotNull StreamSource<LiveChatStateSource.Event> flowable, @NotNull Scheduler scheduler) {
        // Fails fast with an exception naming the parameter if either argument is null.
        Intrinsics.checkNotNullParameter(flowable, "flowable");
        Intrinsics.checkNotNullParameter(scheduler, "scheduler");

        this.flowable = flowable;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribe(Subscriber<? super LiveChatStateSource.Event> subscriber) {
        // Hands the subscriber straight to the wrapped source; the stored scheduler plays no part
        // here.
        flowable.subscribe(subscriber);
    }
}
