/*
 * Returns an ArrayIterator2 over the given array; a null array fails the Kotlin parameter check
 * before any iterator is built.
 */
package unnamed;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ArrayIteratorKt {

    @NotNull
    public static final <T> Iterator<T> arrayIterator(@NotNull T[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return new ArrayIterator2<>(array);
    }
}
