package unnamed;

/**
 * Holds the BookmarkDataSource that the graph passes to its constructor.
 */
public class BookmarkDataRepository {
    private final BookmarkDataSource bookmarkDataSource;
    private final BookmarkDataSource bookmarkDataSource2;

    public BookmarkDataRepository(BookmarkDataSource bookmarkDataSource, BookmarkDataSource bookmarkDataSource2) {
        this.bookmarkDataSource = bookmarkDataSource;
        this.bookmarkDataSource2 = bookmarkDataSource2;
    }
}
