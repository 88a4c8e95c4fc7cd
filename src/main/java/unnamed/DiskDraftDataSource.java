package unnamed;

/**
 * Built by the graph with no arguments. PostSourceModule binds it as DraftDataSource.
 */
public class DiskDraftDataSource implements DraftDataSource {
}
