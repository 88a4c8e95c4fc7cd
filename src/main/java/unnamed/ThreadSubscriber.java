/*
 * Wraps SubscribeService's thread subscribe and unsubscribe calls and applies the
 * ObservableTransformerProvider's transformer to each result, so callers get streams with
 * scheduling already composed. Both dependencies arrive through the @Inject constructor and are
 * fixed after construction.
 */
package unnamed;

import rx.Observable;
import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadSubscriber {
    @NotNull
    private final ObservableTransformerProvider schedulerComposer;

    @NotNull
    private final SubscribeService subscribeService;

    @Inject
    public ThreadSubscriber(@NotNull ObservableTransformerProvider schedulerComposer, @NotNull SubscribeService subscribeService) {
        // Kotlin null checks: a null argument throws before any field is assigned.
        Intrinsics.checkNotNullParameter(schedulerComposer, "schedulerComposer");
        Intrinsics.checkNotNullParameter(subscribeService, "subscribeService");
        this.schedulerComposer = schedulerComposer;
        this.subscribeService = subscribeService;
    }

    @NotNull
    public final Observable<ActionResponse> subscribe(@NotNull String threadId) {
        Intrinsics.checkNotNullParameter(threadId, "threadId");
        // getTransformer is fetched on every call, so a provider that changes its transformer
        // affects later calls; a null threadId is rejected before the service is reached.
        Observable observable = this.subscribeService.subscribeThread(threadId).compose(this.schedulerComposer.getTransformer());
        Intrinsics.checkNotNullExpressionValue(observable, "compose(...)");
        return observable;
    }

    @NotNull
    public final Observable<ActionResponse> unsubscribe(@NotNull String threadId) {
        Intrinsics.checkNotNullParameter(threadId, "threadId");
        Observable observable = this.subscribeService.unsubscribeThread(threadId).compose(this.schedulerComposer.getTransformer());
        Intrinsics.checkNotNullExpressionValue(observable, "compose(...)");
        return observable;
    }
}
