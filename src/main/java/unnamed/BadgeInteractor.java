package unnamed;

/**
 * Holds the BadgeDataRepository, SessionErrorHandler that the graph passes to its constructor.
 */
public class BadgeInteractor {
    private final BadgeDataRepository badgeDataRepository;
    private final SessionErrorHandler sessionErrorHandler;

    public BadgeInteractor(BadgeDataRepository badgeDataRepository, SessionErrorHandler sessionErrorHandler) {
        this.badgeDataRepository = badgeDataRepository;
        this.sessionErrorHandler = sessionErrorHandler;
    }
}
