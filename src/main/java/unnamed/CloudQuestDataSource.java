package unnamed;

/**
 * Holds the QuestApi that the graph passes to its constructor. PostSourceModule binds it as
 * QuestDataSource.
 */
public class CloudQuestDataSource implements QuestDataSource {
    private final QuestApi questApi;

    public CloudQuestDataSource(QuestApi questApi) {
        this.questApi = questApi;
    }
}
