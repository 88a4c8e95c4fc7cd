/*
 * Exposes a LiveChatStateSubject as a LiveChatStateSource. At construction it pushes State.Initial
 * into the subject, so Initial is the first value the subject receives, and subscribe forwards
 * straight to it.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.reactivestreams.Subscriber;

public final class LifecycleObservable implements LiveChatStateSource {

    private final LiveChatStateSubject registry;

    public LifecycleObservable(@NotNull LiveChatStateSubject lifecycleRegistry) {
        Intrinsics.checkNotNullParameter(lifecycleRegistry, "lifecycleRegistry");
        this.registry = lifecycleRegistry;
        lifecycleRegistry.onNext(LiveChatStateSource.State.Initial.INSTANCE);
    }

    @Override
    public void subscribe(Subscriber<? super LiveChatStateSource.State> subscriber) {
        this.registry.subscribe(subscriber);
    }

    // Default-argument constructor: bit 0 of the mask selects a fresh registry.
    public LifecycleObservable(LiveChatStateSubject lifecycleRegistry, int mask, DefaultConstructorMarker marker) {
        // When the bit is set, the passed registry is ignored; when it is clear, the given
        // registry is used as is.
        this((mask & 1) != 0 ? new LiveChatStateSubject(0L, 1, null) : lifecycleRegistry);
    }
}
