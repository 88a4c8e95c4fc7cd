package unnamed;

/**
 * Data source that PostSourceModule binds under this type (CloudQuestDataSource).
 */
public interface QuestDataSource {
}
