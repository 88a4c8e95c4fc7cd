/*
 * Static helpers that return empty immutable or persistent collections by delegating to separate
 * factory classes; they hold no state of their own.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ImmutableCollections {
    @NotNull
    public static final <K, V> fo8<K, V> emptyPersistentMap() {
        return MapFactories.g.a();
    }

    @NotNull
    public static final <E> eo8<E> emptyImmutableSet() {
        return IndexMath.emptyVector();
    }

    @NotNull
    public static final <E> ImmutableList2<E> emptyPersistentSet() {
        return go8.i.a();
    }
}
