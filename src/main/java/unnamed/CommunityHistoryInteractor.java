/*
 * Builds the community history list: recently visited categories read from the DAO, topped up with
 * popular communities when there are too few. The list length comes from getListSize: 4 for a
 * logged-in user, 5 for a guest. It also passes through channel lists, push topic refreshes, and a
 * feed visibility source that depends on login state. Each service is injected through the
 * constructor and checked for null.
 */
package unnamed;

import com.elbelia.forum.model.Category;
import com.elbelia.forum.model.Channel;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.reactivestreams.Publisher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;

public final class CommunityHistoryInteractor {
    @NotNull
    public static final Companion Companion = new Companion(null);
    public static final int MAX_VISITED_COUNT;

    @NotNull
    private final VisitedCommunitiesDao visitedCommunitiesDao;

    @NotNull
    private final ChannelService channelService;

    @NotNull
    private final SessionService sessionService;

    @NotNull
    private final PushNotificationService pushNotificationService;

    @NotNull
    private final CommunityService communityService;

    @NotNull
    private final UserRepositoryFacade userService;

    static {
        MAX_VISITED_COUNT = 8;
    }

    public CommunityHistoryInteractor(@NotNull VisitedCommunitiesDao visitedCommunitiesDao,
                               @NotNull ChannelService channelService,
                               @NotNull SessionService sessionService,
                               @NotNull PushNotificationService pushNotificationService,
                               @NotNull CommunityService communityService,
                               @NotNull UserRepositoryFacade userService) {
        Intrinsics.checkNotNullParameter(visitedCommunitiesDao, "visitedCommunitiesDao");
        Intrinsics.checkNotNullParameter(channelService, "channelService");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        Intrinsics.checkNotNullParameter(pushNotificationService, "pushNotificationService");
        Intrinsics.checkNotNullParameter(communityService, "communityService");
        Intrinsics.checkNotNullParameter(userService, "userService");
        this.visitedCommunitiesDao = visitedCommunitiesDao;
        this.channelService = channelService;
        this.sessionService = sessionService;
        this.pushNotificationService = pushNotificationService;
        this.communityService = communityService;
        this.userService = userService;
    }

    /**
     * Converts each stored record to a Category in DAO order and keeps at most getListSize
     * entries. Example: 7 records for a guest gives the first 5. It emits that one list and
     * completes.
     */
    private final Publisher<List<Category>> loadLastVisited() {
        Iterable availableHistory = (Iterable) this.visitedCommunitiesDao.getAll();
        // The capacity is only a size hint: the real count when the result is a Collection,
        // otherwise 10.
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(availableHistory, 10));
        Iterator iterator = availableHistory.iterator();
        while (iterator.hasNext()) {
            CategoryRecord categoryRecord = (CategoryRecord) iterator.next();
            destination.add(categoryRecord.toCategory());
        }
        List validHistory = CollectionsKt.take(destination, getListSize());
        return Flowable.just(validHistory);
    }

    /**
     * Login state is read on every call, so two calls made across a login can return different
     * limits.
     */
    private final int getListSize() {
        if (sessionService.isLoggedIn()) {
            return 4;
        }
        return 5;
    }

    private final Flowable<List<Category>> lastVisitedCommunities() {
        // defer delays the DAO read until subscription and repeats it on each new subscriber.
        Flowable<List<Category>> deferred = Flowable.defer(() -> loadLastVisited());
        Intrinsics.checkNotNullExpressionValue(deferred, "defer(...)");
        return deferred;
    }

    private final Flowable<List<Category>> popularCommunities() {
        Flowable<List<Category>> halted = communityService.getPopularCommunities("0", getListSize());
        final Function1 fallback = EmptyListOnErrorFunction.INSTANCE;
        // A failed request becomes an empty list, so the merge step still emits the visited
        // entries alone.
        Flowable<List<Category>> safe = halted.onErrorReturn(o -> (List<Category>) fallback.invoke(o));
        Intrinsics.checkNotNullExpressionValue(safe, "onErrorReturn(...)");
        return safe;
    }

    public final boolean isLoggedIn() {
        return sessionService.isLoggedIn();
    }

    @NotNull
    public final Resource2<ChannelVisibility> getFeedSource() {
        // Logged-in users get their feed visibility from their channel settings; guests get it from
        // the channel service.
        if (sessionService.isLoggedIn()) {
            return userService.getChannelSettings();
        }
        return channelService.observeState();
    }

    @NotNull
    public final Resource2<List<Channel>> getChannels() {
        return channelService.getChannels();
    }

    @NotNull
    public final Flowable<List<Category>> getCommunityHistory() {
        // For each visited list: when it already holds at least the limit, it is emitted as it is.
        // Otherwise popular communities are fetched and merged in. Example: a guest with 2 visited
        // entries fetches up to 5 popular ones, and the merged result is capped at 5.
        Flowable<List<Category>> lastVisited = lastVisitedCommunities();
        Function1<List<Category>, Publisher<? extends List<Category>>> mapMerge = new Function1<List<Category>, Publisher<? extends List<Category>>>() {
            @Override
            public final Publisher<? extends List<Category>> invoke(@NotNull List<Category> lastVisitedCommunities) {
                Intrinsics.checkNotNullParameter(lastVisitedCommunities, "lastVisitedCommunities");
                Flowable flowable;
                if (lastVisitedCommunities.size() >= CommunityHistoryInteractor.listSizeOf(CommunityHistoryInteractor.this)) {
                    flowable = Flowable.just(lastVisitedCommunities);
                } else {
                    // Too few visited communities: fill up with popular ones
                    Function1 merge = new MergeCommunitiesFunction(CommunityHistoryInteractor.this, lastVisitedCommunities);
                    flowable = CommunityHistoryInteractor.popularCommunitiesOf(CommunityHistoryInteractor.this).map(o -> merge.invoke(o));
                }
                return flowable;
            }
        };
        Flowable<List<Category>> merged = lastVisited.flatMap(o -> mapMerge.invoke(o));
        Intrinsics.checkNotNullExpressionValue(merged, "flatMap(...)");
        return merged;
    }

    @NotNull
    public final Observable<Boolean> observePushEnabled() {
        return pushNotificationService.refreshTopics();
    }

    /**
     * Static accessors let the anonymous merge function and MergeCommunitiesFunction reach the
     * private popularCommunities and getListSize.
     */
    public static final Flowable popularCommunitiesOf(CommunityHistoryInteractor interactor) {
        return interactor.popularCommunities();
    }

    public static final int listSizeOf(CommunityHistoryInteractor interactor) {
        return interactor.getListSize();
    }

    /**
     * Has no members; it only provides the static Companion instance.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        private Companion() {
        }
    }
}
