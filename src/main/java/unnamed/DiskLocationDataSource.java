package unnamed;

/**
 * Built by the graph with no arguments. PostSourceModule binds it as LocationDataSource.
 */
public class DiskLocationDataSource implements LocationDataSource {
}
