package unnamed;

/**
 * Data source that PostSourceModule binds under this type (CloudBookmarkDataSource,
 * DiskBookmarkDataSource, LocalBookmarkDataSource).
 */
public interface BookmarkDataSource {
}
