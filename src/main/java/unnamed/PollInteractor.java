package unnamed;

/**
 * Holds the PollDataRepository, NetworkMonitor, SessionErrorHandler that the graph passes to its
 * constructor.
 */
public class PollInteractor {
    private final PollDataRepository pollDataRepository;
    private final NetworkMonitor networkMonitor;
    private final SessionErrorHandler sessionErrorHandler;

    public PollInteractor(PollDataRepository pollDataRepository, NetworkMonitor networkMonitor, SessionErrorHandler sessionErrorHandler) {
        this.pollDataRepository = pollDataRepository;
        this.networkMonitor = networkMonitor;
        this.sessionErrorHandler = sessionErrorHandler;
    }
}
