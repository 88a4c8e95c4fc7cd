package unnamed;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public final class ThreadSubscriber {
    @NotNull
    private final ObservableTransformerProvider schedulerComposer;

    @NotNull
    private final SubscribeService subscribeService;

    @Inject
    public ThreadSubscriber(@NotNull ObservableTransformerProvider schedulerComposer, @NotNull SubscribeService subscribeService) {
        Intrinsics.f(schedulerComposer, "schedulerComposer");
        Intrinsics.f(subscribeService, "subscribeService");
        this.schedulerComposer = schedulerComposer;
        this.subscribeService = subscribeService;
    }

    @NotNull
    public final Observable<ActionResponse> subscribe(@NotNull String threadId) {
        Intrinsics.f(threadId, "threadId");
        Observable observable = this.subscribeService.subscribeThread(threadId).b(this.schedulerComposer.observableTransformer());
        Intrinsics.e(observable, "compose(...)");
        return observable;
    }

    @NotNull
    public final Observable<ActionResponse> unsubscribe(@NotNull String threadId) {
        Intrinsics.f(threadId, "threadId");
        Observable observable = this.subscribeService.unsubscribeThread(threadId).b(this.schedulerComposer.observableTransformer());
        Intrinsics.e(observable, "compose(...)");
        return observable;
    }
}
