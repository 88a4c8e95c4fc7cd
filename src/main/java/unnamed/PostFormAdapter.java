package unnamed;

import com.elbelia.core.data.api.ThreadApi;
import com.elbelia.core.data.model.form.PostForm;

import io.reactivex.Observable;
import javax.inject.Inject;

public class PostFormAdapter implements PostRepository<ForumThread, PostForm>, ThreadService {
    private final ThreadPreviewApi service;
    private final ThreadApi formConverter;
    @Inject
    public PostFormAdapter(ThreadApi formConverter, ThreadPreviewApi service) {
        this.formConverter = formConverter;
        this.service = service;
    }

    @Override
    public Observable<ThreadPreviewResponse> fetchPostList(String clientId, boolean includePoll) {
        // The API takes the poll flag as the string "on" or "off", not as a boolean.
        String pollParam = includePoll ? "on" : "off";
        return service.previewThread(clientId, pollParam);
    }

    /** The preview of a thread's text, rendered by the server as the thread would show. */
    @Override
    public rx.Observable<ThreadPreviewResponse> requestText(String text, boolean nightMode) {
        return hu.akarnokd.rxjava.interop.RxJavaInterop.toV1Observable(fetchPostList(text, nightMode),
                io.reactivex.BackpressureStrategy.ERROR);
    }

    @Override
    public Observable<CreatePostResponse> submitPost(String threadId, PostForm postForm) {
        // A reply to the thread: the form's title and message, as the forum's own source sends them.
        return formConverter.replyThread(threadId, postForm.getFirstValue(), postForm.getSecondValue());
    }
}
