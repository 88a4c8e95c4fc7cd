package unnamed;

/**
 * Names the "Forum" DBFlow database: FlowManager.getDatabase(ForumDatabase.class) finds its definition.
 */
public final class ForumDatabase {
    private ForumDatabase() {
    }
}
