package unnamed;

/**
 * Holds the CategoryDataRepository, SessionErrorHandler that the graph passes to its constructor.
 */
public class CategoryInteractor {
    private final CategoryDataRepository categoryDataRepository;
    private final SessionErrorHandler sessionErrorHandler;

    public CategoryInteractor(CategoryDataRepository categoryDataRepository, SessionErrorHandler sessionErrorHandler) {
        this.categoryDataRepository = categoryDataRepository;
        this.sessionErrorHandler = sessionErrorHandler;
    }
}
