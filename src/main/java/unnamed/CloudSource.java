package unnamed;

import com.elbelia.core.data.api.FjbLocationApi;

/**
 * Holds the PostApi, PostEditApi, PostVoteApi, PostQuoteApi, PostReportApi, MessageApi,
 * FjbLocationApi, AttachmentApi, ForumRepository2 that the graph passes to its constructor.
 */
public class CloudSource {
    private final PostApi postApi;
    private final PostEditApi postEditApi;
    private final PostVoteApi postVoteApi;
    private final PostQuoteApi postQuoteApi;
    private final PostReportApi postReportApi;
    private final MessageApi messageApi;
    private final FjbLocationApi fjbLocationApi;
    private final AttachmentApi attachmentApi;
    private final ForumRepository2 forumRepository2;

    public CloudSource(PostApi postApi, PostEditApi postEditApi, PostVoteApi postVoteApi, PostQuoteApi postQuoteApi, PostReportApi postReportApi, MessageApi messageApi, FjbLocationApi fjbLocationApi, AttachmentApi attachmentApi, ForumRepository2 forumRepository2) {
        this.postApi = postApi;
        this.postEditApi = postEditApi;
        this.postVoteApi = postVoteApi;
        this.postQuoteApi = postQuoteApi;
        this.postReportApi = postReportApi;
        this.messageApi = messageApi;
        this.fjbLocationApi = fjbLocationApi;
        this.attachmentApi = attachmentApi;
        this.forumRepository2 = forumRepository2;
    }
}
