package unnamed;

/**
 * Holds the TopUpDataSource that the graph passes to its constructor.
 */
public class TopUpDataRepository {
    private final TopUpDataSource topUpDataSource;

    public TopUpDataRepository(TopUpDataSource topUpDataSource) {
        this.topUpDataSource = topUpDataSource;
    }
}
