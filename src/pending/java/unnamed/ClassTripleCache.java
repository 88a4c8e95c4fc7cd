/*
 * Caches a list of classes for each ordered triple of classes, with every map access under a lock
 * on the map.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class ClassTripleCache {
   // A spare key that lookups borrow so they need not allocate one each time.
   private final AtomicReference<ClassTripleKey> lookupKey = new AtomicReference<>();
   private final LookupMap<ClassTripleKey, List<Class<?>>> cache = new LookupMap<>();

   public List<Class<?>> get(Class<?> first, Class<?> second, Class<?> third) {
      // Takes the spare key. A concurrent caller that finds it null allocates its own, and
      // whichever key is set back last becomes the spare.
      ClassTripleKey key = this.lookupKey.getAndSet(null);
      if (key == null) {
         key = new ClassTripleKey(first, second, third);
      } else {
         key.set(first, second, third);
      }

      List list;
      synchronized (this.cache) {
         list = this.cache.get(key);
      }
      this.lookupKey.set(key);
      return list;
   }

   public void put(Class<?> first, Class<?> second, Class<?> third, List<Class<?>> list) {
      synchronized (this.cache) {
         // Stores a fresh key, never the spare, because later lookups mutate the spare.
         this.cache.put(new ClassTripleKey(first, second, third), list);
         return;
      }
   }
}
