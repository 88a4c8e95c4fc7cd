package unnamed;

/**
 * Built by the graph with no arguments. PostSourceModule binds it as BookmarkDataSource.
 */
public class DiskBookmarkDataSource implements BookmarkDataSource {
}
