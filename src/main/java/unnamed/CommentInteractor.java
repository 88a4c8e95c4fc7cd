package unnamed;

/**
 * Holds the CommentDataRepository, SessionChecker that the graph passes to its constructor.
 */
public class CommentInteractor {
    private final CommentDataRepository commentDataRepository;
    private final SessionChecker sessionChecker;

    public CommentInteractor(CommentDataRepository commentDataRepository, SessionChecker sessionChecker) {
        this.commentDataRepository = commentDataRepository;
        this.sessionChecker = sessionChecker;
    }
}
