/*
 * Map type that also carries the mutable-map marker and adds a getNonNull lookup by key.
 */
package unnamed;

import java.util.Map;

interface NonNullMap<K, V> extends Map<K, V>, MutableMapMarker {
    V getNonNull(K k);
}
