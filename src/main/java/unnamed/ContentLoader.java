/*
 * Exposes three repository queries as RxJava 1 observables: a community's threads, a thread search
 * and a paged item list. The repository builds each stream, and this class only adds an error side
 * effect to it.
 */
package unnamed;

import com.elbelia.forum.model.param.SortParam;

import rx.Observable;
import rx.functions.Action1;
import javax.inject.Provider;
import javax.inject.Inject;

/**
 * Thin pass-through to the thread repository. Each result goes through doOnError with a value read from
 * schedulerProvider at call time, not at construction.
 */
public class ContentLoader {

    private final PostDataRepository repository;
    private final NetworkMonitor dataSource;
    private final Provider<Action1<Throwable>> schedulerProvider;

    @Inject
    public ContentLoader(PostDataRepository repository,
                         NetworkMonitor dataSource,
                         Provider<Action1<Throwable>> schedulerProvider) {
        this.repository = repository;
        this.dataSource = dataSource;
        this.schedulerProvider = schedulerProvider;
    }

    public Observable<Page<ForumThread>> loadThreads(
            String communityId, PagingParam pagingParam, SortParam sortParam) {
        // doOnError runs the action and then still forwards the error, so subscribers must handle
        // it as well.
        return repository
                .getThreads(communityId, pagingParam, sortParam)
                .doOnError(schedulerProvider.get());
    }

    /**
     * Unlike loadThreads, these pages hold MultiplePostDetail<Thread> entries rather than
     * ForumThread.
     */
    public Observable<Page<MultiplePostDetail<Thread>>> loadSearchResults(
            String query, PagingParam pagingParam) {
        return repository
                .searchThreads(query, pagingParam)
                .doOnError(schedulerProvider.get());
    }

    public Observable<Page<MultiplePostDetail<Thread>>> loadItems(
            PagingParam pagingParam) {
        return repository
                .getItems(pagingParam)
                .doOnError(schedulerProvider.get());
    }
}
