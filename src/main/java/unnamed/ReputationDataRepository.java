package unnamed;

/**
 * Holds the ReputationDataSource that the graph passes to its constructor.
 */
public class ReputationDataRepository {
    private final ReputationDataSource reputationDataSource;

    public ReputationDataRepository(ReputationDataSource reputationDataSource) {
        this.reputationDataSource = reputationDataSource;
    }
}
