package unnamed;

/**
 * Holds the CommentDataSource that the graph passes to its constructor.
 */
public class CommentDataRepository {
    private final CommentDataSource commentDataSource;

    public CommentDataRepository(CommentDataSource commentDataSource) {
        this.commentDataSource = commentDataSource;
    }
}
