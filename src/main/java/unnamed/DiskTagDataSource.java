package unnamed;

/**
 * Built by the graph with no arguments. PostSourceModule binds it as TagDataSource.
 */
public class DiskTagDataSource implements TagDataSource {
}
