package unnamed;

/**
 * Built by the graph with no arguments. PostSourceModule binds it as CommunityDataSource.
 */
public class CloudCommunityDataSource implements CommunityDataSource {
}
