package unnamed;

/**
 * Built by the graph with no arguments. PostSourceModule binds it as ProfileDataSource.
 */
public class DiskProfileDataSource implements ProfileDataSource {
}
