package unnamed;

import com.elbelia.forum.model.param.SortParam;

import rx.Observable;

/**
 * The getters return Observable pages. loadUserList and the save methods are void, so their
 * outcome shows only through side effects.
 */
public interface ForumRemoteDataSource {

    Observable<Page<MultiplePostDetail<Thread>>> getItems(PagingParam pagingParam);

    void loadUserList(Page<ForumThread> forumThreads, String forumId, PagingParam pagingParam);

    Observable<Page<MultiplePostDetail<Thread>>> getAllItems(String forumId,
        PagingParam pagingParam);

    void saveItems(Page<MultiplePostDetail<Thread>> page, PagingParam pagingParam);

    void saveItemsForUser(Page<MultiplePostDetail<Thread>> page, String userId,
        PagingParam pagingParam);

    Observable<Page<ForumThread>> getSortedList(String forumId, PagingParam pagingParam,
        SortParam sortParam);
}
