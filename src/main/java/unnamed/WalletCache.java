package unnamed;


/**
 * Cached wallet response (WalletCache table).
 */
public class WalletCache extends CacheEntry {
}
