/*
 * Helpers that treat a map of lists as a multimap: adding to a key's list and popping from its
 * front.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.CollectionsKt;

public final class MultiMapUtils {
	@NotNull
	private static final Object sentinelFirst = new Object();

	@NotNull
	private static final Object sentinelSecond = new Object();

	/**
	 * Creates and stores an empty list on first use of a key, then appends; it returns the list's
	 * add result.
	 */
	public static final <K, V> boolean addToMultiMap(@NotNull Map<K, List<V>> map, K key, V value) {
		List destinationList = map.get(key);
		if (destinationList == null) {
			destinationList = new ArrayList();
			map.put(key, destinationList);
		}
		return destinationList.add(value);
	}

	@Nullable
	public static final <K, V> V removeFirstFromMultiMap(@NotNull Map<K, List<V>> map, K key) {
		List list = (List) map.get(key);
		// Yields null both when the key is absent and when its list is already empty.
		Object firstOrNull = list == null ? null : CollectionsKt.removeFirstOrNull(list);
		if (list != null) {
			// Removing the key once the list is drained keeps the map free of empty lists.
			if (list.isEmpty()) {
				map.remove(key);
			}
		}
		return (V) firstOrNull;
	}
}
