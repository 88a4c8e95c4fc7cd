/*
 * Three read paths over two ForumRemoteDataSource stores injected by name. Each path asks the
 * cloud store for a page and lifts it through ActionOperator with a lambda that passes that page
 * to a disk-store call. startWith then puts the disk store's read in front, so the disk observable
 * is subscribed and must complete before the cloud one starts. Both store methods run as soon as a
 * path is called; only subscription is ordered.
 */
package unnamed;

import com.elbelia.forum.model.param.SortParam;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;

/**
 * The user's thread and post pages behind ContentLoader. Each read emits the disk store's copy
 * first, then the cloud store's page, and every cloud page is written back to the disk store.
 */
public class PostDataRepository {
    /**
     * Source of fresh pages; its results are the only ones passed back to the disk store.
     */
    private final ForumRemoteDataSource cloudDataSource;
    private final ForumRemoteDataSource diskDataSource;

    @Inject
    public PostDataRepository(@Named("CLOUD") ForumRemoteDataSource cloudDataSource,
                             @Named("DISK") ForumRemoteDataSource diskDataSource) {
        this.cloudDataSource = cloudDataSource;
        this.diskDataSource = diskDataSource;
    }

    /**
     * The lambda calls loadUserList with the same userId and pagingParam as the read, so the disk
     * copy is keyed like the request.
     */
    public Observable<Page<ForumThread>> getThreads(String userId, PagingParam pagingParam,
                                                    SortParam sortParam) {
        return cloudDataSource.getSortedList(userId, pagingParam, sortParam)
                .lift(new ActionOperator<Page<ForumThread>>(
                        page -> diskDataSource.loadUserList(page, userId, pagingParam)))
                .startWith(diskDataSource.getSortedList(userId, pagingParam, sortParam));
    }

    public Observable<Page<MultiplePostDetail<Thread>>> searchThreads(String userId,
                                                                      PagingParam pagingParam) {
        // Same order for search: the cached getAllItems page, then cloud pages, each handed to
        // saveItemsForUser.
        return cloudDataSource.getAllItems(userId, pagingParam)
                .lift(new ActionOperator<Page<MultiplePostDetail<Thread>>>(
                        page -> diskDataSource.saveItemsForUser(page, userId, pagingParam)))
                .startWith(diskDataSource.getAllItems(userId, pagingParam));
    }

    public Observable<Page<MultiplePostDetail<Thread>>> getItems(PagingParam pagingParam) {
        // No user key here; the disk store is keyed only by the paging parameter.
        return cloudDataSource.getItems(pagingParam)
                .lift(new ActionOperator<Page<MultiplePostDetail<Thread>>>(
                        page -> diskDataSource.saveItems(page, pagingParam)))
                .startWith(diskDataSource.getItems(pagingParam));
    }
}
