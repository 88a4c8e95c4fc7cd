package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * The base of the thread-writing use cases (ThreadCreationViewModel): it receives the shared
 * services and hands its subclasses' presenters the RxJava 2 schedulers (getSchedulerProvider).
 */
public abstract class BaseThreadViewModel {
    @NotNull
    private final NewSchedulerComposer schedulerProvider;

    public BaseThreadViewModel(@NotNull AuthenticationService authenticationService, @NotNull UserStorage userStorage,
                               @NotNull ForumThreadService forumThreadService, @NotNull GeneralService generalService,
                               @NotNull SessionService sessionService, @NotNull ObservableTransformerProvider schedulerComposer,
                               @NotNull NewSchedulerComposer newSchedulerComposer, @NotNull UserRepositoryFacade userService,
                               @NotNull SearchService searchService, @NotNull SubscribeService subscribeService) {
        Intrinsics.checkNotNullParameter(newSchedulerComposer, "newSchedulerComposer");
        this.schedulerProvider = newSchedulerComposer;
    }

    @NotNull
    public final NewSchedulerComposer getSchedulerProvider() {
        return this.schedulerProvider;
    }
}
