/*
 * ViewModel factory that builds SubscribeListForumViewModel from five collaborators fixed at
 * construction. Each create call returns a new view model sharing those same collaborator
 * instances, and a request for an unrelated class ends in IllegalArgumentException.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import androidx.lifecycle.viewmodel.CreationExtras;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class SessionViewModelFactory
implements androidx.lifecycle.ViewModelProvider.Factory {
    @NotNull
    private final CoroutineDispatcher dispatcher;
    @NotNull
    private final CommunityEventEmitter eventEmitter;
    @NotNull
    private final ObservableTransformerProvider schedulerComposer;
    @NotNull
    private final SessionStorage sessionStorage;
    @NotNull
    private final SubscribeListUseCase useCase;

    /**
     * A null argument throws before any field is set; the names passed to the checks are the field
     * names, not the parameter names.
     */
    public SessionViewModelFactory(@NotNull SubscribeListUseCase subscribeListUseCase, @NotNull ObservableTransformerProvider observableTransformerProvider, @NotNull SessionStorage sessionSettings, @NotNull CommunityEventEmitter communityEventEmitter, @NotNull CoroutineDispatcher appDispatcher) {
        Intrinsics.checkNotNullParameter(subscribeListUseCase, "useCase");
        Intrinsics.checkNotNullParameter(observableTransformerProvider, "schedulerComposer");
        Intrinsics.checkNotNullParameter(sessionSettings, "sessionStorage");
        Intrinsics.checkNotNullParameter(communityEventEmitter, "eventEmitter");
        Intrinsics.checkNotNullParameter(appDispatcher, "dispatcher");
        this.useCase = subscribeListUseCase;
        this.schedulerComposer = observableTransformerProvider;
        this.sessionStorage = sessionSettings;
        this.eventEmitter = communityEventEmitter;
        this.dispatcher = appDispatcher;
    }

    @Override
    @NotNull
    public <T extends androidx.lifecycle.ViewModel> T create(@NotNull Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // isAssignableFrom passes when the requested class is SubscribeListForumViewModel or any
        // supertype of it, so asking for ViewModel itself also yields this view model.
        if (modelClass.isAssignableFrom(SubscribeListForumViewModel.class)) {
            return (T) new SubscribeListForumViewModel(this.useCase, this.schedulerComposer, this.sessionStorage, this.eventEmitter, this.dispatcher);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }

    @Override
    public androidx.lifecycle.ViewModel create(Class modelClass, CreationExtras extras) {
        // Defers to the interface default, which calls the one-argument create, so the creation
        // extras play no part here.
        return androidx.lifecycle.ViewModelProvider.Factory.super.create(modelClass, extras);
    }
}
