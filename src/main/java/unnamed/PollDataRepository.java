package unnamed;

/**
 * Holds the PollDataSource that the graph passes to its constructor.
 */
public class PollDataRepository {
    private final PollDataSource pollDataSource;

    public PollDataRepository(PollDataSource pollDataSource) {
        this.pollDataSource = pollDataSource;
    }
}
