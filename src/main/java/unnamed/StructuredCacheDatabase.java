package unnamed;

/**
 * Names the "Structured" DBFlow database: FlowManager.getDatabase(StructuredCacheDatabase.class) finds its definition.
 */
public final class StructuredCacheDatabase {
    private StructuredCacheDatabase() {
    }
}
