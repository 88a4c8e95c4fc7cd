/*
 * Wraps a tag's attribute map, reading straight from the initial map until the first mutation and
 * then switching to a private LinkedHashMap copy, so the map passed in is never written. Every
 * write path reports changed keys through consumer().onAttributeChange, passing null for a
 * removal, and consumer is called again for each report. Taking entries, keys or values also
 * forces the copy, but edits made through those views are not reported.
 */
package unnamed

import java.util.LinkedHashMap

class TrackedMap(
    initialValues: Map<String, String>,
    private val tag: HtmlTagNode,
    private val consumer: () -> TagConsumer<*>,
) : MutableMap<String, String> {
    // true once the backing map has been replaced by a private mutable copy
    private var copied = false
    private var backing: Map<String, String> = initialValues

    /**
     * The cast holds because copied becomes true only at the moment backing is replaced by the
     * LinkedHashMap copy; clear resets the flag when it swaps in emptyMap.
     */
    private fun mutableBacking(): MutableMap<String, String> {
        if (!copied) {
            copied = true
            backing = LinkedHashMap(backing)
        }
        return backing as MutableMap<String, String>
    }

    override fun containsKey(key: String): Boolean {
        return backing.containsKey(key)
    }

    override fun containsValue(value: String): Boolean {
        return backing.containsValue(value)
    }

    override fun get(key: String): String? {
        return backing.get(key)
    }

    /**
     * Reports every existing key as removed (value null) before dropping it. Resetting copied
     * makes the next write copy the empty map instead of casting emptyMap().
     */
    override fun clear() {
        backing.forEach { consumer().onAttributeChange(tag, it.key, null) }
        backing = emptyMap()
        copied = false
    }

    override val entries: MutableSet<MutableMap.MutableEntry<String, String>>
        get() = mutableBacking().entries

    /**
     * Gives read-only access without forcing the copy.
     */
    val backingEntries: Collection<Map.Entry<String, String>>
        get() = backing.entries

    override val keys: MutableSet<String>
        get() = mutableBacking().keys

    override val size: Int
        get() = backing.size

    override val values: MutableCollection<String>
        get() = mutableBacking().values

    override fun isEmpty(): Boolean {
        return backing.isEmpty()
    }

    /**
     * Reports the change whenever the previous value differs, which includes a new key. For
     * example, put("id", "a") when "id" is absent gives null != "a" and is reported; repeating the
     * call returns "a" and is not.
     */
    override fun put(key: String, value: String): String? {
        return mutableBacking().put(key, value).also {
            if (it != value) consumer().onAttributeChange(tag, key, value)
        }
    }

    /**
     * An empty map skips both the consumer lookup and the copy; otherwise one consumer is fetched
     * and used for all keys.
     */
    override fun putAll(from: Map<out String, String>) {
        from.takeIf(Map<*, *>::isNotEmpty)?.let { non ->
            val it = consumer()
            val map = mutableBacking()
            non.forEach { (k, v) -> if (map.put(k, v) != v) it.onAttributeChange(tag, k, v) }
        }
    }

    /**
     * Reports only when the key was present, so removing an absent key still copies the map but
     * sends no report.
     */
    override fun remove(key: String): String? {
        return mutableBacking().remove(key)?.also { _ -> consumer().onAttributeChange(tag, key, null) }
    }
}
