package unnamed;

/**
 * Holds the GroupDataSource that the graph passes to its constructor.
 */
public class GroupDataRepository {
    private final GroupDataSource groupDataSource;
    private final GroupDataSource groupDataSource2;

    public GroupDataRepository(GroupDataSource groupDataSource, GroupDataSource groupDataSource2) {
        this.groupDataSource = groupDataSource;
        this.groupDataSource2 = groupDataSource2;
    }
}
