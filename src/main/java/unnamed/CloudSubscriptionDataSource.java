package unnamed;

/**
 * Built by the graph with no arguments. PostSourceModule binds it as SubscriptionDataSource.
 */
public class CloudSubscriptionDataSource implements SubscriptionDataSource {
}
