/*
 * Pages through quoted posts by calling ContentLoader.loadItems with a PagingParam, handing the
 * scheduler composer and SessionStorage's retry count to BasePagedLoader; isEnabled follows the
 * base class's canLoadMore.
 */
package unnamed;

import rx.Observable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class QuotedPostsPager extends BasePagedLoader<MultiplePostDetail<Thread>> implements Toggleable {
    @NotNull
    private final ContentLoader service;

    public QuotedPostsPager(@NotNull ContentLoader service, @NotNull ObservableTransformerProvider schedulerComposer, @NotNull SessionStorage sessionStorage) {
        // The retry count is read from SessionStorage once, here at construction.
        super(schedulerComposer, sessionStorage.getRetryCount());
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(schedulerComposer, "schedulerComposer");
        Intrinsics.checkNotNullParameter(sessionStorage, "sessionStorage");
        this.service = service;
    }

    /**
     * The quoted post list scrolls on while a further page can be asked for.
     */
    @Override
    public boolean isEnabled() {
        return canLoadMore();
    }

    @Override
    @NotNull
    protected Observable<Page<MultiplePostDetail<Thread>>> fetchPage(int size, int limit) {
        // The two fetches differ only in the first PagingParam argument: fetchPage passes the size
        // it receives, fetchFirstPage always passes 1.
        Observable<Page<MultiplePostDetail<Thread>>> result = this.service.loadItems(new PagingParam(size, limit));
        // A null Observable from the service throws here instead of reaching the base class.
        Intrinsics.checkNotNullExpressionValue(result, "getMyQuotedPosts(...)");
        return result;
    }

    @Override
    @NotNull
    protected Observable<Page<MultiplePostDetail<Thread>>> fetchFirstPage(int limit) {
        Observable<Page<MultiplePostDetail<Thread>>> result = this.service.loadItems(new PagingParam(1, limit));
        Intrinsics.checkNotNullExpressionValue(result, "getMyQuotedPosts(...)");
        return result;
    }
}
