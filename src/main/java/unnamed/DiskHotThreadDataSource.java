package unnamed;

/**
 * Built by the graph with no arguments. PostSourceModule binds it as HotThreadDataSource.
 */
public class DiskHotThreadDataSource implements HotThreadDataSource {
}
