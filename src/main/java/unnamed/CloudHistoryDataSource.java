package unnamed;

/**
 * Built by the graph with no arguments. PostSourceModule binds it as HistoryDataSource.
 */
public class CloudHistoryDataSource implements HistoryDataSource {
}
