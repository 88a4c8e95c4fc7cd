/*
 * A disk-backed PostRepository for threads and post forms in which both operations throw
 * UnsupportedOperationException, so callers must fetch and submit posts through another
 * repository. The Gson and CacheManager come in through the @Inject constructor and are kept in
 * final fields.
 */
package unnamed;

import com.google.gson.Gson;
import com.elbelia.core.data.model.form.PostForm;

import javax.inject.Inject;
import io.reactivex.Observable;

public class DiskPostFormStore implements PostRepository<ForumThread, PostForm> {
    private final CacheManager cacheStore;
    private final Gson gson;

    @Inject
    public DiskPostFormStore(Gson gson, CacheManager cacheStore) {
        this.gson = gson;
        this.cacheStore = cacheStore;
    }

    @Override
    public Observable<ThreadPreviewResponse> fetchPostList(String str, boolean z) {
        // This throws on every call, whatever the arguments.
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

    @Override
    public Observable<CreatePostResponse> submitPost(String threadId, PostForm postForm) {
        // A post goes to the server; the disk store can't send one either.
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }
}
