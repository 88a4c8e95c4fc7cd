/*
 * ArrayMap that memoizes hashCode, resetting the cached value in each overridden mutator before
 * delegating to ArrayMap.
 */
package unnamed;

import androidx.collection.ArrayMap;

// Caches the hash code and resets the cache on every mutation
public final class HashCachingMap<K, V> extends ArrayMap<K, V> {
   private int cachedHash;

   @Override
   public void clear() {
      this.cachedHash = 0;
      super.clear();
   }

   @Override
   public void putAll(BaseArrayMap<? extends K, ? extends V> map) {
      this.cachedHash = 0;
      super.putAll(map);
   }

   @Override
   public V removeAt(int index) {
      this.cachedHash = 0;
      return super.removeAt(index);
   }

   @Override
   public int hashCode() {
      // Zero doubles as "not computed", so a map whose real hash is 0, such as an empty one,
      // recomputes on every call; the result stays correct.
      if(this.cachedHash == 0) {
         this.cachedHash = super.hashCode();
      }

      return this.cachedHash;
   }

   @Override
   public V setValueAt(int index, V value) {
      this.cachedHash = 0;
      return super.setValueAt(index, value);
   }

   @Override
   public V put(K key, V value) {
      this.cachedHash = 0;
      return super.put(key, value);
   }
}
