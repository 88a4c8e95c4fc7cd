/*
 * Small set factories: a builder set that build turns into the finished set, an immutable
 * one-element set, and a TreeSet sorted by natural order.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;

import org.jetbrains.annotations.NotNull;
import kotlin.collections.ArraysKt;
import kotlin.collections.builders.SetBuilder;

class SetBuilderKt {
    @NotNull
    public static final <E> Set<E> build(@NotNull Set<E> builder) {
        // Only sets made by createSetBuilder can be passed here; any other Set fails the cast with
        // ClassCastException.
        return ((SetBuilder) builder).build();
    }

    @NotNull
    public static final <E> Set<E> createSetBuilder(int expectedSize) {
        return new SetBuilder<>(expectedSize);
    }

    @NotNull
    public static final <T> Set<T> setOf(T element) {
        Set<T> singleton = Collections.singleton(element);
        return singleton;
    }

    @NotNull
    public static final <T> TreeSet<T> sortedSetOf(@NotNull T... elements) {
        // Elements are added one by one, so duplicates collapse and all elements must be mutually
        // Comparable.
        return ArraysKt.toCollection(elements, new TreeSet<>());
    }

    @NotNull
    public static final <E> Set<E> createSetBuilder() {
        return new SetBuilder<>();
    }
}
