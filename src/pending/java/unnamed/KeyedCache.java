/*
 * A size-bounded LRU cache whose entries are looked up by a model plus a height and a width. The
 * keys are pooled `CacheKey` objects, so lookups reuse instances instead of allocating one each
 * time. `get` borrows a key, looks it up and returns the key to the pool at once. `put` hands its
 * key to the cache, which owns it until eviction puts it back in the pool. Equality is by value,
 * so a borrowed lookup key matches the stored one.
 */
package unnamed;

import androidx.media3.common.util.Util;
import java.util.Queue;
import androidx.compose.ui.text.caches.LruCache;

public class KeyedCache<A, B> {
   private final LruCache<CacheKey<A>, B> cache;

   public KeyedCache(long maxSize) {
      this.cache = new LruCache<CacheKey<A>, B>(maxSize) {
         @Override
         protected void onItemEvicted(CacheKey<A> key, B value) {
            // Each evicted key goes back to the pool; the cache owned it since `put`.
            key.recycle();
         }
      };
   }

   public B get(A model, int height, int width) {
      // The lookup key is temporary: it only needs to equal the stored key by value, so it is
      // recycled right after the lookup.
      CacheKey<A> key = CacheKey.obtain(model, height, width);
      B value = (B) this.cache.get(key);
      key.recycle();
      return value;
   }

   public void put(A model, int height, int width, B value) {
      CacheKey<A> key = CacheKey.obtain(model, height, width);
      // The key is not recycled here; the cache keeps it until eviction.
      this.cache.put(key, value);
   }

   static final class CacheKey<A> {
      // Recycled keys, shared across lookups
      private static final Queue<CacheKey<?>> pool = Util.createQueue(0);
      private int width;
      private int height;
      private A key;

      static <A> CacheKey<A> obtain(A key, int height, int width) {
         Queue pooled = pool;
         CacheKey cacheKey;
         // The pool is static and shared by all caches, so every access to it is synchronized.
         synchronized (pooled) {
            cacheKey = (CacheKey) pooled.poll();
         }

         // An empty pool yields null, and a fresh key is allocated instead.
         if (cacheKey == null) {
            cacheKey = new CacheKey<>();
         }

         // A pooled key keeps its previous contents until re-initialized here.
         cacheKey.init(key, height, width);
         return cacheKey;
      }

      private void init(A key, int height, int width) {
         this.key = key;
         this.height = height;
         this.width = width;
      }

      public void recycle() {
         Queue pooled = pool;
         synchronized (pooled) {
            pooled.offer(this);
         }
      }

      @Override
      public boolean equals(Object other) {
         boolean isKey = other instanceof CacheKey;
         boolean result = false;
         if (isKey) {
            CacheKey otherKey = (CacheKey) other;
            // Two keys are equal when the height, the width and the model all match; the model is
            // compared with its own `equals`.
            if (this.height == otherKey.height && this.width == otherKey.width && this.key.equals(otherKey.key)) {
               result = true;
            }
         }

         return result;
      }

      @Override
      public int hashCode() {
         // Mixes width, height and the model's hash with multiplier 31; for example width 2,
         // height 3 and model hash 5 give (2*31+3)*31+5 = 2020.
         return (this.width * 31 + this.height) * 31 + this.key.hashCode();
      }

      private CacheKey() {
      }
   }
}
