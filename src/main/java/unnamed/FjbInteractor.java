package unnamed;

/**
 * Holds the FjbDataRepository, SessionErrorHandler that the graph passes to its constructor.
 */
public class FjbInteractor {
    private final FjbDataRepository fjbDataRepository;
    private final SessionErrorHandler sessionErrorHandler;

    public FjbInteractor(FjbDataRepository fjbDataRepository, SessionErrorHandler sessionErrorHandler) {
        this.fjbDataRepository = fjbDataRepository;
        this.sessionErrorHandler = sessionErrorHandler;
    }
}
