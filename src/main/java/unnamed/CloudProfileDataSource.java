package unnamed;

/**
 * Built by the graph with no arguments. PostSourceModule binds it as ProfileDataSource.
 */
public class CloudProfileDataSource implements ProfileDataSource {
}
