package unnamed;

/**
 * Data source that PostSourceModule binds under this type (CloudReputationDataSource).
 */
public interface ReputationDataSource {
}
