/*
 * Filters an iterable by runtime class and reverses lists: filterIsInstance builds a fresh
 * ArrayList and hands it to filterIsInstanceTo, which appends each matching element in iteration
 * order to any caller-supplied collection.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

class xd1 extends wd1 {
    @NotNull
    public static <R> List<R> filterIsInstance(@NotNull Iterable<?> iterable, @NotNull Class<R> klass) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        Intrinsics.checkNotNullParameter(klass, "klass");
        return filterIsInstanceTo(iterable, new ArrayList<R>(), klass);
    }

    @NotNull
    @SuppressWarnings("unchecked")
    public static final <C extends Collection<? super R>, R> C filterIsInstanceTo(@NotNull Iterable<?> iterable, @NotNull C destination, @NotNull Class<R> klass) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        Intrinsics.checkNotNullParameter(klass, "klass");
        for (Object element : iterable) {
            // isInstance is false for null, so null elements are skipped; the destination's
            // existing contents are kept.
            if (klass.isInstance(element)) {
                destination.add((R) element);
            }
        }
        // The destination itself is returned, so the caller may chain on it.
        return destination;
    }

    /**
     * Reverses the list in place; the list must be modifiable.
     */
    public static <T> void reverse(@NotNull List<T> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Collections.reverse(list);
    }
}
