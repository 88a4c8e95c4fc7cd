/*
 * Repository contract that returns RxJava Observables. One method loads a thread's posts as a
 * ThreadPreviewResponse, and the other submits a PostForm to a thread and emits a
 * CreatePostResponse.
 */
package unnamed;

import com.elbelia.core.data.model.form.PostForm;

import io.reactivex.Observable;
import org.jetbrains.annotations.NotNull;

public abstract interface PostRepository<T extends ForumThread, P extends PostForm>
{
    @NotNull
    public abstract Observable<ThreadPreviewResponse> fetchPostList(@NotNull String threadId, boolean reload_data);

    @NotNull
    public abstract Observable<CreatePostResponse> submitPost(@NotNull String threadId, @NotNull PostForm postForm);
}
