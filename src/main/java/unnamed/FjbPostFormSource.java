/*
 * Injectable FjbPostRepository for FjbThread and FjbPostForm, constructed from a PostService and
 * an AnalyticsTracker4 that it keeps in final fields.
 */
package unnamed;

import com.elbelia.core.data.model.form.FjbPostForm;

import io.reactivex.Observable;
import javax.inject.Inject;

/**
 * Post form source in which fetchPostList always throws UnsupportedOperationException. Do not use it
 * to post.
 */
public class FjbPostFormSource implements FjbPostRepository<FjbThread, FjbPostForm> {

    private final PostService postService;
    private final AnalyticsTracker4 attachmentService;

    @Inject
    public FjbPostFormSource(PostService postService, AnalyticsTracker4 attachmentService) {
        this.postService = postService;
        this.attachmentService = attachmentService;
    }

    @Override
    public Observable<ThreadPreviewResponse> fetchPostList(String message, boolean hideSignature) {
        // No Observable is ever created, so subscribers never see an error signal; the failure
        // surfaces at the call site.
        throw new UnsupportedOperationException("Could not do this method in Cloud");
    }
}
