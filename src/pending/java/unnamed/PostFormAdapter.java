package unnamed;

import com.elbelia.core.data.model.form.PostForm;

import io.reactivex.Observable;
import javax.inject.Inject;

public class PostFormAdapter implements PostRepository<unnamed.Thread, PostForm> {
    private final ThreadPreviewApi service;
    private final PostFormConverter formConverter;
    @Inject
    public PostFormAdapter(PostFormConverter formConverter, ThreadPreviewApi service) {
        this.formConverter = formConverter;
        this.service = service;
    }

    @Override
    public Observable<ThreadPreviewResponse> fetchPostList(String clientId, boolean includePoll) {
        // The API takes the poll flag as the string "on" or "off", not as a boolean.
        String pollParam = includePoll ? "on" : "off";
        return service.previewThread(clientId, pollParam);
    }
}
