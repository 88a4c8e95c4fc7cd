/*
 * Builds the editor's view model from ten dependencies captured at construction, so the view model
 * system can create it without knowing them. Each constructor argument is null-checked and stored
 * once. create checks the requested class, then passes all stored dependencies in a fixed order to
 * a new EditorViewModel, and rejects any other class. The two-argument create defers to the
 * interface's default, so this class never reads the creation extras.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.viewmodel.CreationExtras;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class EditorViewModelFactory implements ViewModelProvider.Factory {

    @NotNull
    private final CoroutineDispatcher dispatcher;

    @NotNull
    private final ForumThreadService forumThreadService;

    @NotNull
    private final GeneralService generalService;

    @NotNull
    private final ObservableTransformerProvider schedulerComposer;

    @NotNull
    private final UserSearchApi searchService;

    @NotNull
    private final SessionService sessionService;

    @NotNull
    private final SubscribeService subscribeService;

    @NotNull
    private final ThemeManager themeManager;

    @NotNull
    private final Function1<String, String> successJoinCommunityMessage;

    @NotNull
    private final Function1<String, String> successRequestJoinCommunityMessage;

    /**
     * The dispatcher arrives as appDispatcher and the scheduler composer as
     * observableTransformerProvider; they are stored under the field names used in the null-check
     * messages.
     */
    public EditorViewModelFactory(@NotNull ForumThreadService forumThreadService, @NotNull SubscribeService subscribeService, @NotNull SessionService sessionService, @NotNull ThemeManager themeManager, @NotNull Function1<? super String, String> successJoinCommunityMessage, @NotNull Function1<? super String, String> successRequestJoinCommunityMessage, @NotNull GeneralService generalService, @NotNull CoroutineDispatcher appDispatcher, @NotNull ObservableTransformerProvider observableTransformerProvider, @NotNull UserSearchApi searchService) {
        Intrinsics.checkNotNullParameter(forumThreadService, "forumThreadService");
        Intrinsics.checkNotNullParameter(subscribeService, "subscribeService");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        Intrinsics.checkNotNullParameter(themeManager, "themeManager");
        Intrinsics.checkNotNullParameter(successJoinCommunityMessage, "successJoinCommunityMessage");
        Intrinsics.checkNotNullParameter(successRequestJoinCommunityMessage, "successRequestJoinCommunityMessage");
        Intrinsics.checkNotNullParameter(generalService, "generalService");
        Intrinsics.checkNotNullParameter(appDispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(observableTransformerProvider, "schedulerComposer");
        Intrinsics.checkNotNullParameter(searchService, "searchService");
        this.forumThreadService = forumThreadService;
        this.subscribeService = subscribeService;
        this.sessionService = sessionService;
        this.themeManager = themeManager;
        // Narrowing Function1<? super String, String> to Function1<String, String> keeps every
        // call valid, because a function that accepts a supertype of String also accepts a String.
        this.successJoinCommunityMessage = (Function1<String, String>) successJoinCommunityMessage;
        this.successRequestJoinCommunityMessage = (Function1<String, String>) successRequestJoinCommunityMessage;
        this.generalService = generalService;
        this.dispatcher = appDispatcher;
        this.schedulerComposer = observableTransformerProvider;
        this.searchService = searchService;
    }

    @Override
    @NotNull
    public <T extends ViewModel> T create(@NotNull Class<T> cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        // isAssignableFrom is true for EditorViewModel itself and for any of its supertypes, so
        // asking for ViewModel.class also yields an EditorViewModel.
        if (cls.isAssignableFrom(EditorViewModel.class)) {
            // Both message functions have the same type, so swapping them would still compile;
            // join comes before request-join here.
            return (T) new EditorViewModel(this.forumThreadService, this.subscribeService, this.sessionService, this.themeManager, this.successJoinCommunityMessage, this.successRequestJoinCommunityMessage, this.generalService, this.dispatcher, this.schedulerComposer, this.searchService);
        }
        // Any class that is neither EditorViewModel nor one of its supertypes, such as a sibling
        // view model, ends here.
        throw new IllegalArgumentException("Unknown ViewModel class");
    }

    @Override
    public ViewModel create(Class cls, CreationExtras creationExtras) {
        return ViewModelProvider.Factory.super.create(cls, creationExtras);
    }
}
