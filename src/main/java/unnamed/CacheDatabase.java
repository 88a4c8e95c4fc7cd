package unnamed;

/**
 * Names the "Cache" DBFlow database: FlowManager.getDatabase(CacheDatabase.class) finds its definition.
 */
public final class CacheDatabase {
    private CacheDatabase() {
    }
}
