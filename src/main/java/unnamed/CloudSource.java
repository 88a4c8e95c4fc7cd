/*
 * Reads a user's quoted posts, own posts and threads from the PostApi and turns each answer into a
 * Page of app models. Each read turns the PagingParam into a query map, calls one PostApi method
 * and converts the answer inside the returned Observable's map, so conversion runs for each
 * emitted answer. The three reads use different mappers: QuotedPostMapper for quoted posts,
 * MyPostMapperKt with ItemMapper for posts, and ThreadRequestMapper with PaginationMapper for
 * threads. The write and list-loading methods throw UnsupportedOperationException whatever they
 * are given.
 */
package unnamed;

import com.elbelia.core.data.api.FjbLocationApi;
import com.elbelia.forum.model.param.SortParam;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * The CLOUD store of PostDataRepository: the user's quoted posts, a user's posts and a user's
 * threads, read through the PostApi and mapped to pages. It keeps nothing, so the saves that the
 * DISK store does throw here. The other APIs of the graph are held but not read by these calls.
 */
public class CloudSource implements ForumRemoteDataSource {
    /**
     * postApi serves all three reads, and getSortedList passes proxifier to each thread mapping.
     * The remaining fields are stored as passed in.
     */
    private final PostApi postApi;
    private final PostEditApi postEditApi;
    private final PostVoteApi postVoteApi;
    private final PostQuoteApi postQuoteApi;
    private final PostReportApi postReportApi;
    private final MessageApi messageApi;
    private final FjbLocationApi fjbLocationApi;
    private final AttachmentApi attachmentApi;
    private final Proxifier proxifier;

    public CloudSource(PostApi postApi, PostEditApi postEditApi, PostVoteApi postVoteApi, PostQuoteApi postQuoteApi, PostReportApi postReportApi, MessageApi messageApi, FjbLocationApi fjbLocationApi, AttachmentApi attachmentApi, Proxifier proxifier) {
        this.postApi = postApi;
        this.postEditApi = postEditApi;
        this.postVoteApi = postVoteApi;
        this.postQuoteApi = postQuoteApi;
        this.postReportApi = postReportApi;
        this.messageApi = messageApi;
        this.fjbLocationApi = fjbLocationApi;
        this.attachmentApi = attachmentApi;
        this.proxifier = proxifier;
    }

    /**
     * The paging map goes straight to getQuotedPosts, and QuotedPostMapper.mapResult builds the
     * whole page, items and paging info, from the answer.
     */
    @Override
    public Observable<Page<MultiplePostDetail<Thread>>> getItems(PagingParam pagingParam) {
        return postApi.getQuotedPosts(pagingParam.toMap()).map(QuotedPostMapper::mapResult);
    }

    /**
     * Throws at once for any arguments, nulls included, so any caller that reaches the cloud store
     * through this method fails.
     */
    @Override
    public void loadUserList(Page<ForumThread> forumThreads, String forumId, PagingParam pagingParam) {
        throw new UnsupportedOperationException("Could not do this method in Cloud");
    }

    /**
     * Items and paging come from separate parts of the answer. getData goes through
     * MyPostMapperKt.toPostItems, and getPagination goes through ItemMapper.toPageInfo. userId is
     * passed on unchecked.
     */
    @Override
    public Observable<Page<MultiplePostDetail<Thread>>> getAllItems(String userId, PagingParam pagingParam) {
        return postApi.getMyPosts(userId, pagingParam.toMap())
                .map(response -> new Page<>(MyPostMapperKt.toPostItems(response.getData()),
                        ItemMapper.toPageInfo(response.getPagination())));
    }

    /**
     * Always throws, because this store keeps no page to save into.
     */
    @Override
    public void saveItems(Page<MultiplePostDetail<Thread>> page, PagingParam pagingParam) {
        throw new UnsupportedOperationException("Could not do this method in Cloud");
    }

    /**
     * Always throws, like saveItems, whatever the user or page.
     */
    @Override
    public void saveItemsForUser(Page<MultiplePostDetail<Thread>> page, String userId, PagingParam pagingParam) {
        throw new UnsupportedOperationException("Could not do this method in Cloud");
    }

    /**
     * The sort's query values go beside the paging ones.
     */
    @Override
    public Observable<Page<ForumThread>> getSortedList(String userId, PagingParam pagingParam, SortParam sortParam) {
        Map<String, String> options = pagingParam.toMap();
        // putAll overwrites any paging key that the sort map also holds. For example, two paging
        // entries plus one sort entry give three query entries, but only two if they share a key,
        // and then the sort value is the one sent.
        options.putAll(sortParam.toQueryMap());
        return postApi.getUserThreads(userId, options).map(response -> {
            // Threads keep the answer's order. An empty data list still gives a page, with no
            // threads but the answer's paging info.
            List<ForumThread> threads = new ArrayList<>();
            for (ForumThreadResponse item : response.getData()) {
                threads.add(ThreadRequestMapper.toCreateRequest(item, proxifier));
            }
            // Paging info here comes from getMeta through PaginationMapper, unlike getAllItems,
            // which reads getPagination.
            return new Page<>(threads, PaginationMapper.transform(response.getMeta()));
        });
    }
}
