package unnamed;

/**
 * Holds the TopUpApi that the graph passes to its constructor. PostSourceModule binds it as
 * TopUpDataSource.
 */
public class CloudTopUpDataSource implements TopUpDataSource {
    private final TopUpApi topUpApi;

    public CloudTopUpDataSource(TopUpApi topUpApi) {
        this.topUpApi = topUpApi;
    }
}
