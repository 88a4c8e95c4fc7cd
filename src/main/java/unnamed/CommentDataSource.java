package unnamed;

/**
 * Data source that PostSourceModule binds under this type (CloudCommentDataSource).
 */
public interface CommentDataSource {
}
