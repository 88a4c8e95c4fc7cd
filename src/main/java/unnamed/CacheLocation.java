package unnamed;

/**
 * Places a cached value can come from, listed as constants.
 */
public enum CacheLocation {
    LOCAL,
    REMOTE,
    DATA_DISK_CACHE,
    RESOURCE_DISK_CACHE,
    MEMORY_CACHE
}
