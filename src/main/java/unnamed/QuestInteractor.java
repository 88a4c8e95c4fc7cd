package unnamed;

/**
 * Holds the QuestDataRepository, SessionChecker that the graph passes to its constructor.
 */
public class QuestInteractor {
    private final QuestDataRepository questDataRepository;
    private final SessionChecker sessionChecker;

    public QuestInteractor(QuestDataRepository questDataRepository, SessionChecker sessionChecker) {
        this.questDataRepository = questDataRepository;
        this.sessionChecker = sessionChecker;
    }
}
