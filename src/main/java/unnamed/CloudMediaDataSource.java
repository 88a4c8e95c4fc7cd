package unnamed;

/**
 * Holds the MediaApi that the graph passes to its constructor. PostSourceModule binds it as
 * MediaDataSource.
 */
public class CloudMediaDataSource implements MediaDataSource {
    private final MediaApi mediaApi;

    public CloudMediaDataSource(MediaApi mediaApi) {
        this.mediaApi = mediaApi;
    }
}
