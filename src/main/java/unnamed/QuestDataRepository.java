package unnamed;

/**
 * Holds the QuestDataSource that the graph passes to its constructor.
 */
public class QuestDataRepository {
    private final QuestDataSource questDataSource;

    public QuestDataRepository(QuestDataSource questDataSource) {
        this.questDataSource = questDataSource;
    }
}
