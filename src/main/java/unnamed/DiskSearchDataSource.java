package unnamed;

/**
 * Built by the graph with no arguments. PostSourceModule binds it as SearchDataSource.
 */
public class DiskSearchDataSource implements SearchDataSource {
}
