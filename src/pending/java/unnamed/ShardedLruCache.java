/*
 * Cache built from a Guava CacheBuilder; its superclass receives eight shards, each a separate new
 * NodeList, so no shard is shared between caches.
 */
package unnamed;

import com.google.common.cache.CacheBuilder;
import org.jetbrains.annotations.NotNull;
import kotlinx.coroutines.NodeList;

public final class ShardedLruCache<K, V> extends AbstractLruCache<K, V, V> {
    public ShardedLruCache(@NotNull CacheBuilder<K, V> builder) {
        super(builder, createShards());
    }

    private static NodeCursor[] createShards() {
        NodeCursor[] shards = new NodeCursor[8];
        for (int i = 0; i < 8; i++) {
            shards[i] = new NodeList();
        }
        return shards;
    }
}
