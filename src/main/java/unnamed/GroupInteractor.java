package unnamed;

/**
 * Holds the GroupDataRepository, SessionChecker that the graph passes to its constructor.
 */
public class GroupInteractor {
    private final GroupDataRepository groupDataRepository;
    private final SessionChecker sessionChecker;

    public GroupInteractor(GroupDataRepository groupDataRepository, SessionChecker sessionChecker) {
        this.groupDataRepository = groupDataRepository;
        this.sessionChecker = sessionChecker;
    }
}
