package unnamed;

/**
 * Holds the GroupApi that the graph passes to its constructor. PostSourceModule binds it as
 * GroupDataSource.
 */
public class CloudGroupDataSource implements GroupDataSource {
    private final GroupApi groupApi;

    public CloudGroupDataSource(GroupApi groupApi) {
        this.groupApi = groupApi;
    }
}
