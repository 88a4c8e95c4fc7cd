/*
 * Builds the two presenters for a user-search screen: one bound to the fragment for follow actions
 * and one for search results. Each method null-checks every argument in Kotlin style, so a null
 * argument throws before any presenter is constructed.
 */
package unnamed;

import com.elbelia.forum.model.param.SortParam;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class SearchComponentFactory {
    @NotNull
    public final UserFollowPresenter createPresenter(@NotNull SearchUserFragment fragment, @NotNull ElbeliaAnalyticsTracker analytics, @NotNull SessionService sessionService) {
        // The check throws with the parameter's name, for example "fragment", when that argument
        // is null.
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        return new UserFollowPresenter(fragment, analytics, sessionService);
    }

    @NotNull
    public final SearchUserPresenter createSearchPresenter(@NotNull SearchService searchService, @NotNull SessionService sessionService, @NotNull UserRepositoryFacade userService, @NotNull CommunityEventEmitter eventEmitter, @NotNull SessionStorage sessionStorage, @NotNull ObservableTransformerProvider schedulerComposer) {
        Intrinsics.checkNotNullParameter(searchService, "searchService");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        Intrinsics.checkNotNullParameter(userService, "userService");
        Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
        Intrinsics.checkNotNullParameter(sessionStorage, "sessionStorage");
        Intrinsics.checkNotNullParameter(schedulerComposer, "schedulerComposer");
        // The search presenter always starts with a SortParam whose first argument is null and
        // whose second is "desc". It receives the retry count read once from sessionStorage at
        // creation, and sessionStorage itself is not passed on.
        return new SearchUserPresenter(new SortParam(null, "desc"), searchService, sessionService, userService, eventEmitter, schedulerComposer, sessionStorage.getRetryCount());
    }
}
