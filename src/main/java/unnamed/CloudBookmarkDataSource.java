package unnamed;

/**
 * Holds the BookmarkApi that the graph passes to its constructor. PostSourceModule binds it as
 * BookmarkDataSource.
 */
public class CloudBookmarkDataSource implements BookmarkDataSource {
    private final BookmarkApi bookmarkApi;

    public CloudBookmarkDataSource(BookmarkApi bookmarkApi) {
        this.bookmarkApi = bookmarkApi;
    }
}
