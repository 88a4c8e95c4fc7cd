package unnamed;

import android.os.Parcelable;

import com.elbelia.forum.feature.createthread.CreateThreadActivity;
import com.elbelia.forum.feature.createthread.CreateThreadVM;
import com.elbelia.forum.feature.createthread.ParcelableThreadDraft;

import org.jetbrains.annotations.NotNull;

public final class CreateThreadModule4 {
    /**
     * Builds the ThreadCreationViewModel, passing each dependency straight through to its
     * constructor.
     */
    @NotNull
    public final ThreadCreationViewModel provideCreateThreadRepository(@NotNull ForumThreadService forumThreadService, @NotNull UserRepositoryFacade userService, @NotNull CommunityService communityService, @NotNull SessionAwareRepository gptService, @NotNull AuthenticationService authenticationService, @NotNull ContentStorage threadContentStorage, @NotNull GeneralService generalService, @NotNull SessionService sessionService, @NotNull UserStorage userStorage, @NotNull ObservableTransformerProvider schedulerComposer, @NotNull NewSchedulerComposer newSchedulerComposer, @NotNull SearchService searchService, @NotNull SubscribeService subscribeService) {
        // Every dependency is checked before construction, so a null input fails with its
        // parameter name.
        ParameterChecks.checkNotNullParameter(forumThreadService, "forumThreadService");
        ParameterChecks.checkNotNullParameter(userService, "userService");
        ParameterChecks.checkNotNullParameter(communityService, "communityService");
        ParameterChecks.checkNotNullParameter(gptService, "gptService");
        ParameterChecks.checkNotNullParameter(authenticationService, "authenticationService");
        ParameterChecks.checkNotNullParameter(threadContentStorage, "threadContentStorage");
        ParameterChecks.checkNotNullParameter(generalService, "generalService");
        ParameterChecks.checkNotNullParameter(sessionService, "sessionService");
        ParameterChecks.checkNotNullParameter(userStorage, "userStorage");
        ParameterChecks.checkNotNullParameter(schedulerComposer, "schedulerComposer");
        ParameterChecks.checkNotNullParameter(newSchedulerComposer, "newSchedulerComposer");
        ParameterChecks.checkNotNullParameter(searchService, "searchService");
        ParameterChecks.checkNotNullParameter(subscribeService, "subscribeService");
        return new ThreadCreationViewModel(forumThreadService, userService, communityService, gptService, authenticationService, threadContentStorage, generalService, sessionService, userStorage, schedulerComposer, newSchedulerComposer, searchService, subscribeService);
    }

    @NotNull
    public final CreateThreadVM provideCreateThreadViewModel(@NotNull CreateThreadActivity createThreadActivity, @NotNull SessionService sessionService) {
        ParameterChecks.checkNotNullParameter(createThreadActivity, "createThreadActivity");
        ParameterChecks.checkNotNullParameter(sessionService, "sessionService");
        // An existing view model is returned as-is, and the intent is not read again.
        if (createThreadActivity.getViewModel() != null) {
            return createThreadActivity.getViewModel();
        }
        // The draft extra is required. A missing extra fails the null check before the cast.
        Parcelable parcelableExtra = createThreadActivity.getIntent().getParcelableExtra("com.elbelia.android.extras.EXTRA_DRAFT");
        ParameterChecks.checkNotNull(parcelableExtra);
        ParcelableThreadDraft threadDraft = (ParcelableThreadDraft) parcelableExtra;
        // A verified session passes true. Otherwise null is passed, never false.
        return new CreateThreadVM(threadDraft, sessionService.isVerified() ? true : null);
    }
}
