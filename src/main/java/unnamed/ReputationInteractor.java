package unnamed;

/**
 * Holds the ReputationDataRepository, SessionErrorHandler that the graph passes to its
 * constructor.
 */
public class ReputationInteractor {
    private final ReputationDataRepository reputationDataRepository;
    private final SessionErrorHandler sessionErrorHandler;

    public ReputationInteractor(ReputationDataRepository reputationDataRepository, SessionErrorHandler sessionErrorHandler) {
        this.reputationDataRepository = reputationDataRepository;
        this.sessionErrorHandler = sessionErrorHandler;
    }
}
