package unnamed;

/**
 * Holds the CommentApi that the graph passes to its constructor. PostSourceModule binds it as
 * CommentDataSource.
 */
public class CloudCommentDataSource implements CommentDataSource {
    private final CommentApi commentApi;

    public CloudCommentDataSource(CommentApi commentApi) {
        this.commentApi = commentApi;
    }
}
