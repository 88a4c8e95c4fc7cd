/*
 * Factory methods that build community presenters and the repository they rely on. Each method
 * rejects null arguments up front and returns a new object on every call, with no caching. The
 * repository from createCommunityUseCase is the type that createCommunityListPresenter takes as
 * its useCase, so the two chain.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import com.elbelia.forum.feature.allcommunities.AllCommunitiesFragment;
import com.elbelia.forum.feature.communitylist.CommunityPresenter;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class CommunityModule {

    @NotNull
    public final CommunityListener createAllCommunitiesPresenter(@NotNull AllCommunitiesFragment fragment, @NotNull ElbeliaAnalyticsTracker analytics, @NotNull SessionService sessionService) {
        // Each check throws as soon as a null reaches a parameter, naming that parameter, before
        // anything is constructed.
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        return new CommunityListener(fragment, analytics, sessionService);
    }

    @NotNull
    public final CommunityPresenter createCommunityListPresenter(@NotNull CategoryRepository useCase, @NotNull SessionService sessionService, @NotNull CoroutineDispatcher dispatcher) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        // The leading false is the same for every list presenter built here.
        return new CommunityPresenter(false, useCase, sessionService, dispatcher);
    }

    @NotNull
    public final CategoryRepository createCommunityUseCase(@NotNull SessionStorage sessionStorage, @NotNull SessionService sessionService, @NotNull VisitedCommunitiesDao visitedCommunitiesDao, @NotNull CommunityService communityService, @NotNull UserRepositoryFacade userService) {
        Intrinsics.checkNotNullParameter(sessionStorage, "sessionStorage");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        Intrinsics.checkNotNullParameter(visitedCommunitiesDao, "visitedCommunitiesDao");
        Intrinsics.checkNotNullParameter(communityService, "communityService");
        Intrinsics.checkNotNullParameter(userService, "userService");
        return new CategoryRepository(sessionStorage, sessionService, visitedCommunitiesDao, communityService, userService);
    }
}
