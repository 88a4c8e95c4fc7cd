/*
 * Builds the two objects the thread-creation screen needs. One method checks thirteen injected
 * services for null and wraps them in a ThreadCreationViewModel. The other returns the activity's
 * existing CreateThreadVM if it has one, and otherwise builds a new one from the draft carried in
 * the launching intent. The draft extra must be present, because a missing one fails the null
 * check rather than producing an empty view model.
 */
package unnamed;

import android.os.Parcelable;

import com.elbelia.forum.feature.createthread.CreateThreadActivity;
import com.elbelia.forum.feature.createthread.CreateThreadVM;
import com.elbelia.forum.feature.createthread.ParcelableThreadDraft;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class CreateThreadActivityModule {
    @NotNull
    public final ThreadCreationViewModel provideCreateThreadRepository(@NotNull ForumThreadService forumThreadService, @NotNull UserRepositoryFacade userService, @NotNull CommunityService communityService, @NotNull SessionAwareRepository gptService, @NotNull AuthenticationService authenticationService, @NotNull ContentStorage threadContentStorage, @NotNull GeneralService generalService, @NotNull SessionService sessionService, @NotNull UserStorage userStorage, @NotNull ObservableTransformerProvider schedulerComposer, @NotNull NewSchedulerComposer newSchedulerComposer, @NotNull SearchService searchService, @NotNull SubscribeService subscribeService) {
        Intrinsics.checkNotNullParameter(forumThreadService, "forumThreadService");
        Intrinsics.checkNotNullParameter(userService, "userService");
        Intrinsics.checkNotNullParameter(communityService, "communityService");
        Intrinsics.checkNotNullParameter(gptService, "gptService");
        Intrinsics.checkNotNullParameter(authenticationService, "authenticationService");
        Intrinsics.checkNotNullParameter(threadContentStorage, "threadContentStorage");
        Intrinsics.checkNotNullParameter(generalService, "generalService");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        Intrinsics.checkNotNullParameter(userStorage, "userStorage");
        Intrinsics.checkNotNullParameter(schedulerComposer, "schedulerComposer");
        Intrinsics.checkNotNullParameter(newSchedulerComposer, "newSchedulerComposer");
        Intrinsics.checkNotNullParameter(searchService, "searchService");
        Intrinsics.checkNotNullParameter(subscribeService, "subscribeService");
        // Arguments pass through in the order received, and any reordering must match the
        // ThreadCreationViewModel constructor.
        return new ThreadCreationViewModel(forumThreadService, userService, communityService, gptService, authenticationService, threadContentStorage, generalService, sessionService, userStorage, schedulerComposer, newSchedulerComposer, searchService, subscribeService);
    }

    @NotNull
    public final CreateThreadVM provideCreateThreadViewModel(@NotNull CreateThreadActivity createThreadActivity, @NotNull SessionService sessionService) {
        Intrinsics.checkNotNullParameter(createThreadActivity, "createThreadActivity");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        // When the activity already holds a view model it is returned as is, so the intent extra
        // is read only when getViewModel returns null.
        if (createThreadActivity.getViewModel() != null) {
            return createThreadActivity.getViewModel();
        }
        Parcelable parcelableExtra = createThreadActivity.getIntent().getParcelableExtra("com.elbelia.android.extras.EXTRA_DRAFT");
        // Throws when the launching intent carries no draft extra, so this activity must be
        // started with one.
        Intrinsics.checkNotNull(parcelableExtra);
        ParcelableThreadDraft threadDraft = (ParcelableThreadDraft) parcelableExtra;
        // Passes true when the session is verified and null otherwise, never false; for example,
        // an unverified session yields CreateThreadVM(draft, null).
        return new CreateThreadVM(threadDraft, sessionService.isVerified() ? true : null);
    }
}
