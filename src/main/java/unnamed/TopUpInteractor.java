package unnamed;

/**
 * Holds the TopUpDataRepository that the graph passes to its constructor.
 */
public class TopUpInteractor {
    private final TopUpDataRepository topUpDataRepository;

    public TopUpInteractor(TopUpDataRepository topUpDataRepository) {
        this.topUpDataRepository = topUpDataRepository;
    }
}
