/*
 * Read-only map holding exactly one String key and one String value, which is also its own sole
 * Map.Entry. Lookups accept any Object, but only a String equal to the key matches. Every mutator,
 * including the entry's setValue, throws UnsupportedOperationException. entrySet, keySet and
 * values each build a one-element collection per call, and equals and hashCode follow the Map
 * contract.
 */
package unnamed;


import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

import kotlin.collections.SetsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Raw Map and Map.Entry types are combined in one object, so the instance returned as the only
 * element of entrySet is the map itself, and getKey and getValue serve both roles.
 */
final class SingletonStringMap implements Map, Map.Entry, KMappedMarker {


    @NotNull
    private final String key;


    @NotNull
    private final String value;

    /**
     * Both arguments are rejected if null, so key and value are never null afterwards, which lets
     * hashCode and the lookups use them without checks.
     */
    public SingletonStringMap(@NotNull String key, @NotNull String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");

        this.key = key;
        this.value = value;
    }

    public boolean hasKey(@NotNull String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return Intrinsics.areEqual(key, getKey());
    }

    public boolean hasValue(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return Intrinsics.areEqual(value, getValue());
    }

    @Nullable
    public String getValueForKey(@NotNull String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Returns null for any key other than the stored one. Since the value is never null, a
        // null result always means a miss.
        return Intrinsics.areEqual(key, getKey()) ? getValue() : null;
    }

    /**
     * Each mutating Map method below throws whatever its arguments, and both fields are final, so
     * the pair never changes after construction.
     */
    @Override
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    
    @Override
    public String remove(Object key) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void replaceAll(BiFunction function) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    
    /**
     * The entry form of setValue throws too, so the entry handed out by entrySet cannot alter the
     * map.
     */
    @Override
    public Object setValue(Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object putIfAbsent(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object compute(Object key, BiFunction remappingFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object computeIfAbsent(Object key, Function mappingFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object computeIfPresent(Object key, BiFunction remappingFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void putAll(Map from) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean remove(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object merge(Object key, Object value, BiFunction remappingFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object replace(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean replace(Object key, Object oldValue, Object newValue) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object put(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @NotNull
    public Set<Map.Entry<String, String>> getEntires() {
        // Builds a new one-element set that wraps this object, since the entry and the map are the
        // same instance.
        return SetsKt.setOf(this);
    }

    @Override
    @NotNull
    public String getKey() {
        return this.key;
    }

    @Override
    public Object getOrDefault(Object key, Object defaultValue) {
        // Map's default returns the value when get finds it or containsKey is true, and
        // defaultValue otherwise. For example, with key "a" mapped to "b", getOrDefault("x", "z")
        // yields "z".
        return Map.super.getOrDefault(key, defaultValue);
    }

    @Override
    public void forEach(BiConsumer action) {
        // Map's default forEach walks entrySet, so the action runs once with the stored key and
        // value.
        Map.super.forEach(action);
    }

    @Override
    @NotNull
    public String getValue() {
        return this.value;
    }

    @NotNull
    public Set<String> getKeySet() {
        return SetsKt.setOf(getKey());
    }

    @NotNull
    public Collection<String> getValueSet() {
        // Wraps the value in a one-element list and casts it to Collection.
        return (Collection) ListFactory.listOf(getValue());
    }

    @Override
    public final int size() {
        // Forwarded to getSize, which is fixed at 1, and isEmpty agrees by always answering false.
        return getSize();
    }

    @Override
    public final Set<Map.Entry<String, String>> entrySet() {
        return getEntires();
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public final Set<String> keySet() {
        return getKeySet();
    }

    @Override
    public final boolean containsKey(Object key) {
        // A non-String key, null included, is turned into null and answers false, so only an equal
        // String matches. For example, containsKey(1) is false even though the key might be "1".
        if (!(key instanceof String)) {
            key = null;
        }
        String str = (String) key;
        if (str != null) {
            return hasKey(str);
        }
        return false;
    }


    @Override
    public final boolean containsValue(Object value) {
        // Same narrowing as containsKey: only a String equal to the stored value answers true.
        if (!(value instanceof String)) {
            value = null;
        }
        String str = (String) value;
        if (str != null) {
            return hasValue(str);
        }
        return false;
    }

    @Override
    public final Object get(Object key) {
        // A non-String or null key yields null, and a String yields the value only when it equals
        // the stored key.
        if (!(key instanceof String)) {
            key = null;
        }
        String str = (String) key;
        return str != null ? getValueForKey(str) : null;
    }

    @Override
    public final Collection<String> values() {
        return getValueSet();
    }

    public int getSize() {
        return 1;
    }

    /**
     * Any Map holding exactly the same single pair compares equal, as the Map contract requires.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Map)) {
            return false;
        }
        Map<?, ?> map = (Map<?, ?>) other;
        // A size of 1 plus a matching value under this key is enough, because a one-entry map that
        // holds this key has no room for any other pair.
        if (map.size() != 1) {
            return false;
        }
        // map.get returns null when the other map lacks the key. The stored value is never null,
        // so that case compares unequal.
        return Intrinsics.areEqual(getValue(), map.get(getKey()));
    }

    /**
     * The XOR of key and value hashes is the Map.Entry hash rule, and a map's hash is the sum of
     * its entry hashes, so with one entry both rules give the same number.
     */
    @Override
    public int hashCode() {
        // Example: key "a" (hash 97) and value "b" (hash 98) give 97 ^ 98 = 3.
        return getKey().hashCode() ^ getValue().hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Prints the key=value pair in a named form rather than AbstractMap's braces.
        sb.append("SingletonStringMap(key=");
        sb.append(getKey());
        sb.append(", value=");
        sb.append(getValue());
        sb.append(')');
        return sb.toString();
    }
}
