package unnamed;

/**
 * Data source that PostSourceModule binds under this type (CloudSubscriptionDataSource).
 */
public interface SubscriptionDataSource {
}
