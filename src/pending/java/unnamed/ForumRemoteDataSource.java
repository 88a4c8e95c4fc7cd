package unnamed;

import com.elbelia.forum.model.param.SortParam;

/**
 * The getters return ResultStream pages. loadUserList and the save methods are void, so their
 * outcome shows only through side effects.
 */
public interface ForumRemoteDataSource {

    ResultStream<Page<MultiplePostDetail<PostThread>>> getItems(PagingParam pagingParam);

    void loadUserList(Page<ForumThread> forumThreads, String forumId, PagingParam pagingParam);

    ResultStream<Page<MultiplePostDetail<PostThread>>> getAllItems(String forumId,
        PagingParam pagingParam);

    void saveItems(Page<MultiplePostDetail<PostThread>> page, PagingParam pagingParam);

    void saveItemsForUser(Page<MultiplePostDetail<PostThread>> page, String userId,
        PagingParam pagingParam);

    ResultStream<Page<ForumThread>> getSortedList(String forumId, PagingParam pagingParam,
        SortParam sortParam);
}
