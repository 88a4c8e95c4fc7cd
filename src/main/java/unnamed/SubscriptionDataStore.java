/*
 * Storage contract for subscription data. It saves and reads paged categories and subscribed
 * threads, and runs id-based membership and action calls. Reads use an RxJava 2 Maybe, the id
 * calls use an RxJava 1 Observable, and each id call also has a Resource2-returning form.
 */
package unnamed;

import com.elbelia.forum.model.CommunityMembershipStatus;
import com.elbelia.forum.model.param.SortParam;

import io.reactivex.Maybe;
import rx.Observable;
import org.jetbrains.annotations.NotNull;

public interface SubscriptionDataStore {
    void saveCategories(@NotNull Page<CategoryModel> page, @NotNull PagingParam pagingParam);
    @NotNull
    Maybe<Page<CategoryModel>> getCategories(@NotNull PagingParam pagingParam);
    @NotNull
    Observable<CommunityMembershipStatus> getMembershipStatus(@NotNull String id);
    @NotNull
    Observable<ActionResponse> submitAction(@NotNull String id);
    @NotNull
    Observable<ActionResponse> sendAction(@NotNull String id);
    @NotNull
    Observable<ActionResponse> performAction(@NotNull String id);
    @NotNull
    Observable<Page<SubscribedThread>> getSubscribedThreads(@NotNull SortParam sortParam, @NotNull PagingParam pagingParam);
    /**
     * The sort and paging parameters are part of the save, so they likely must match the ones
     * later passed to getSubscribedThreads.
     */
    void saveSubscribedThreads(@NotNull Page<SubscribedThread> page, @NotNull SortParam sortParam, @NotNull PagingParam pagingParam);
    @NotNull
    Resource2<CommunityMembershipStatus> getMembershipStatusResource(@NotNull String id);
    @NotNull
    Resource2<ActionResponse> performActionResource(@NotNull String id);
    @NotNull
    Resource2<ActionResponse> sendActionResource(@NotNull String id);
    @NotNull
    Resource2<ActionResponse> submitActionResource(@NotNull String id);
}
