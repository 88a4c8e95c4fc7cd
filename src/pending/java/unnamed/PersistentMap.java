/*
 * Map type that produces a Builder, itself a Map, whose build method returns a PersistentMap
 * again.
 */
package unnamed;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface PersistentMap<K, V> extends Map, ReadOnlyMapMarker {
   @NotNull
   Builder<K, V> builder();

   public interface Builder<K, V> extends Map<K, V>, ValueStore {
      @NotNull
      PersistentMap<K, V> build();
   }
}
