package unnamed;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class ArrayIteratorKt {

    /**
     * Rejects a null array before any iterator is created.
     */
    @NotNull
    public static final <T> Iterator<T> arrayIterator(@NotNull T[] array) {
        RuntimeChecks.checkNotNullParameter(array, "array");
        return new ArrayIterator2<>(array);
    }
}
