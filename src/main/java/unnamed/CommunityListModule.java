/*
 * Factory methods that build a CategoryRepository from session, visited-communities and service
 * dependencies, and a CommunityPresenter that uses that repository. Every argument is null-checked
 * before use. The presenter's only flag comes from the fragment's arguments rather than from a
 * parameter.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import com.elbelia.forum.feature.communitylist.CommunityPresenter;
import com.elbelia.forum.feature.communitypicker.CommunityPickerFragment;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class CommunityListModule {
    @NotNull
    public final CategoryRepository createVisitedCommunitiesUseCase(@NotNull SessionStorage sessionStorage, @NotNull SessionService sessionService, @NotNull VisitedCommunitiesDao visitedCommunitiesDao, @NotNull CommunityService communityService, @NotNull UserRepositoryFacade userService) {
        Intrinsics.checkNotNullParameter(sessionStorage, "sessionStorage");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        Intrinsics.checkNotNullParameter(visitedCommunitiesDao, "visitedCommunitiesDao");
        Intrinsics.checkNotNullParameter(communityService, "communityService");
        Intrinsics.checkNotNullParameter(userService, "userService");
        // Arguments go to the constructor in the order they arrive; no other setup happens here.
        return new CategoryRepository(sessionStorage, sessionService, visitedCommunitiesDao, communityService, userService);
    }

    @NotNull
    public final CommunityPresenter createCommunityListPresenter(@NotNull CommunityPickerFragment fragment, @NotNull CategoryRepository useCase, @NotNull SessionService sessionService, @NotNull CoroutineDispatcher dispatcher) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        // requireArguments throws if the fragment has no arguments bundle; a bundle without the
        // ARGUMENT_DISABLE_NON_COMMERCE key yields false.
        return new CommunityPresenter(fragment.requireArguments().getBoolean("ARGUMENT_DISABLE_NON_COMMERCE"), useCase, sessionService, dispatcher);
    }
}
