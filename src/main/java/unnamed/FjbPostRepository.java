package unnamed;

import io.reactivex.Observable;
import org.jetbrains.annotations.NotNull;

/**
 * The post-form source of the FJB kind, bound twice in PostSourceModule (CLOUD_FJB and DISK_FJB)
 * as PostRepository is for the THREAD kind. Its one method has PostRepository.fetchPostList's
 * shape: a text and a flag in, the server's preview out; the cloud source and the disk store
 * each answer that they can't do it.
 */
public interface FjbPostRepository<T, F> {
    @NotNull
    Observable<ThreadPreviewResponse> fetchPostList(@NotNull String text, boolean flag);
}
