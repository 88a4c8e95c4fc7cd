/*
 * Persistent map from CompositionLocal keys to State values, stored in a hash trie and exposed as
 * a ConfigRegistry. withEntry returns a new map that shares unchanged nodes. MapBuilder batches
 * edits, and build wraps the result as a new map.
 */
package unnamed

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.State
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode

internal class PersistentHashMap(
    node: TrieNode<CompositionLocal<Any?>, State<Any?>>,
    size: Int
) : MapFactories<CompositionLocal<Any?>, State<Any?>>(node, size), ConfigRegistry {

    override fun <T> read(key: CompositionLocal<T>): T {
        return resolve(key)
    }

    override fun withEntry(key: CompositionLocal<Any?>, value: State<out Any?>): ConfigRegistry {
        // Shift 0 starts at the trie root. A null result means nothing changed, so the current
        // instance is reused.
        val result = node().put(key.hashCode(), key, value, 0)
            ?: return this
        return PersistentHashMap(result.node(), size + result.sizeDelta())
    }

    override fun builder(): MapBuilder {
        return MapBuilder(
            composableHashKey = this,
        )
    }

    class MapBuilder(
        private var composableHashKey: PersistentHashMap,
    ) : ComposableHashKey<CompositionLocal<Any?>, State<Any?>>(
        map = composableHashKey,
    ), ConfigRegistry.Builder {

        override fun build(): PersistentHashMap {
            // The same root node means no edits were made, so the earlier map is returned as is.
            val newMap = if (node() === composableHashKey.node()) {
                composableHashKey
            } else {
                // A fresh OwnershipToken keeps later builder edits from mutating nodes now held by
                // the built map.
                setOwnership(OwnershipToken())
                PersistentHashMap(node(), size)
            }
            // Remembering the result lets a second build with no edits return this same instance.
            composableHashKey = newMap
            return newMap
        }

    }


    companion object {
        /**
         * The shared empty instance is the starting point for every map. The cast only fixes the
         * generic types of the empty trie.
         */
        @Suppress("UNCHECKED_CAST")
        private val EMPTY = PersistentHashMap(
            node = TrieNode.empty() as TrieNode<CompositionLocal<Any?>, State<Any?>>,
            size = 0
        )
        fun empty(): PersistentHashMap = EMPTY
    }
}
