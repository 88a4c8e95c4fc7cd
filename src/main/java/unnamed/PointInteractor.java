package unnamed;

/**
 * Holds the PointDataRepository, SessionChecker that the graph passes to its constructor.
 */
public class PointInteractor {
    private final PointDataRepository pointDataRepository;
    private final SessionChecker sessionChecker;

    public PointInteractor(PointDataRepository pointDataRepository, SessionChecker sessionChecker) {
        this.pointDataRepository = pointDataRepository;
        this.sessionChecker = sessionChecker;
    }
}
