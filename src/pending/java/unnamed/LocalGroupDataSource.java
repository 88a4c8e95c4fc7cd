package unnamed;

/**
 * Holds the CommunityDao, GroupMemberDao that the graph passes to its constructor.
 * PostSourceModule binds it as GroupDataSource.
 */
public class LocalGroupDataSource implements GroupDataSource {
    private final CommunityDao communityDao;
    private final GroupMemberDao groupMemberDao;

    public LocalGroupDataSource(CommunityDao communityDao, GroupMemberDao groupMemberDao) {
        this.communityDao = communityDao;
        this.groupMemberDao = groupMemberDao;
    }
}
