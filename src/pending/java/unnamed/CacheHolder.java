/*
 * Holds one process-wide ForumCache, created once at class load from CacheFactory.create(1008).
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class CacheHolder {
    @NotNull
    private static final ForumCache cache = CacheFactory.create(1008);

    @NotNull
    public static final ForumCache getCache() {
        return cache;
    }
}
