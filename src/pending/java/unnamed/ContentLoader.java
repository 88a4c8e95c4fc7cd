package unnamed;

import com.elbelia.forum.model.param.SortParam;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import javax.inject.Provider;
import javax.inject.Inject;

/**
 * Thin pass-through to the thread repository. Each result goes through p with a value read from
 * schedulerProvider at call time, not at construction.
 */
public class ContentLoader {

    private final ThreadRepository2 repository;
    private final GeneralRepository dataSource;
    private final Provider<Consumer<Throwable>> schedulerProvider;

    @Inject
    public ContentLoader(ThreadRepository2 repository,
                         GeneralRepository dataSource,
                         Provider<Consumer<Throwable>> schedulerProvider) {
        this.repository = repository;
        this.dataSource = dataSource;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * All arguments are forwarded unchanged to the repository.
     */
    public Observable<Page<ForumThread>> loadThreads(
            String communityId, PagingParam pagingParam, SortParam sortParam) {
        return repository
                .getThreads(communityId, pagingParam, sortParam)
                .p(schedulerProvider.get());
    }

    public Observable<Page<MultiplePostDetail<Thread>>> loadSearchResults(
            String query, PagingParam pagingParam) {
        return repository
                .searchThreads(query, pagingParam)
                .p(schedulerProvider.get());
    }

    public Observable<Page<MultiplePostDetail<Thread>>> loadItems(
            PagingParam pagingParam) {
        return repository
                .getItems(pagingParam)
                .p(schedulerProvider.get());
    }
}
