package unnamed;

import com.elbelia.core.data.model.form.PostForm;

/**
 * Holds the PostRepository that the graph passes to its constructor.
 */
public class DataCache {
    private final PostRepository<ForumThread, PostForm> postRepository;
    private final PostRepository<ForumThread, PostForm> postRepository2;

    public DataCache(PostRepository<ForumThread, PostForm> postRepository, PostRepository<ForumThread, PostForm> postRepository2) {
        this.postRepository = postRepository;
        this.postRepository2 = postRepository2;
    }
}
