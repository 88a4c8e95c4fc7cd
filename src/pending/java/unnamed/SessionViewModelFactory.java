package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SessionViewModelFactory
implements androidx.lifecycle.e0.b {
    @NotNull
    private final AppDispatcher dispatcher;
    @NotNull
    private final CommunityEventEmitter eventEmitter;
    @NotNull
    private final ObservableTransformerProvider schedulerComposer;
    @NotNull
    private final SessionSettings sessionStorage;
    @NotNull
    private final SubscribeListUseCase useCase;

    /**
     * Each null check names the field, not the constructor parameter, in its message.
     */
    public SessionViewModelFactory(@NotNull SubscribeListUseCase subscribeListUseCase, @NotNull ObservableTransformerProvider observableTransformerProvider, @NotNull SessionSettings sessionSettings, @NotNull CommunityEventEmitter communityEventEmitter, @NotNull AppDispatcher appDispatcher) {
        NullChecks.checkNotNullParameter(subscribeListUseCase, "useCase");
        NullChecks.checkNotNullParameter(observableTransformerProvider, "schedulerComposer");
        NullChecks.checkNotNullParameter(sessionSettings, "sessionStorage");
        NullChecks.checkNotNullParameter(communityEventEmitter, "eventEmitter");
        NullChecks.checkNotNullParameter(appDispatcher, "dispatcher");
        this.useCase = subscribeListUseCase;
        this.schedulerComposer = observableTransformerProvider;
        this.sessionStorage = sessionSettings;
        this.eventEmitter = communityEventEmitter;
        this.dispatcher = appDispatcher;
    }

    @Override
    @NotNull
    public <T extends androidx.lifecycle.b0> T a(@NotNull Class<T> modelClass) {
        NullChecks.checkNotNullParameter(modelClass, "modelClass");
        // isAssignableFrom also accepts any supertype of SubscribeListForumViewModel, so asking
        // for a base type still yields this model. Every other class throws
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(SubscribeListForumViewModel.class)) {
            // A new instance per call, sharing the five dependencies held here.
            return (T) new SubscribeListForumViewModel(this.useCase, this.schedulerComposer, this.sessionStorage, this.eventEmitter, this.dispatcher);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }

    @Override
    public androidx.lifecycle.b0 b(Class modelClass, ViewModelCreationExtras extras) {
        return ViewModelFactoryDefaults.create(this, modelClass, extras);
    }
}
