package unnamed;


/**
 * Cached response with no column of its own.
 */
public class ResponseCacheEntry extends CacheEntry {
}
