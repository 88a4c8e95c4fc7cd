package unnamed;

/**
 * Built by the graph with no arguments. PostSourceModule binds it as AccountDataSource.
 */
public class CloudAccountDataSource implements AccountDataSource {
}
