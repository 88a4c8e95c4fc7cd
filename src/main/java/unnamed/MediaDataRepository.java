package unnamed;

/**
 * Holds the MediaDataSource that the graph passes to its constructor.
 */
public class MediaDataRepository {
    private final MediaDataSource mediaDataSource;

    public MediaDataRepository(MediaDataSource mediaDataSource) {
        this.mediaDataSource = mediaDataSource;
    }
}
