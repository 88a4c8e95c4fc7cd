package unnamed;

/**
 * Declares no columns of its own, so it behaves exactly as a CacheEntry (the GeneralCache table,
 * which SqlKeyValueStore reads and writes by key alone).
 */
public final class BaseStub extends CacheEntry {

    public BaseStub() {
    }

    public BaseStub(String key, String response) {
        super(key, response);
    }
}
