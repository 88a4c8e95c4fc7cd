/*
 * Iterable helpers written as static methods. Two size queries only know the size of a Collection,
 * and flatten joins nested iterables into one list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

class IterablesKt extends CollectionsBase {
    /**
     * Uses size() only when the iterable is a Collection. Any other Iterable returns defaultSize
     * without being iterated; for example, a three-element Set gives 3.
     */
    public static <T> int sizeOrDefault(@NotNull Iterable<? extends T> iterable, int defaultSize) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }

    /**
     * Same test as sizeOrDefault, but returns null instead of a default when the size is unknown.
     */
    @Nullable
    public static final <T> Integer sizeOrNull(@NotNull Iterable<? extends T> iterable) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        return iterable instanceof Collection ? Integer.valueOf(((Collection) iterable).size()) : (Integer) null;
    }

    /**
     * Adds each inner iterable to a new ArrayList in outer order via addAllFrom. An empty outer
     * iterable gives an empty list.
     */
    @NotNull
    public static <T> List<T> flatten(@NotNull Iterable<? extends Iterable<? extends T>> iterable) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        Collection l = new ArrayList();

        for (Iterable<? extends T> iterable1 : iterable) {
            MutableCollectionsBase.addAllFrom(l, iterable1);
        }
        return (List) l;
    }
}
