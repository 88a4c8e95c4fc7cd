package unnamed;

/**
 * Holds the PollApi that the graph passes to its constructor. PostSourceModule binds it as
 * PollDataSource.
 */
public class CloudPollDataSource implements PollDataSource {
    private final PollApi pollApi;

    public CloudPollDataSource(PollApi pollApi) {
        this.pollApi = pollApi;
    }
}
