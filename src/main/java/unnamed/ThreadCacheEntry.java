package unnamed;


/**
 * Cached response of a thread, with the id it is shared under (LapakThreadCache table).
 */
public class ThreadCacheEntry extends CacheEntry {

    String sharedId;
}
