package unnamed;

/**
 * Holds the MediaDataRepository that the graph passes to its constructor.
 */
public class MediaInteractor {
    private final MediaDataRepository mediaDataRepository;

    public MediaInteractor(MediaDataRepository mediaDataRepository) {
        this.mediaDataRepository = mediaDataRepository;
    }
}
