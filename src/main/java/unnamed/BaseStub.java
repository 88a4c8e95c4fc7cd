package unnamed;

/**
 * Declares no members of its own, so it behaves exactly as a CacheEntry.
 */
public final class BaseStub extends CacheEntry {}
