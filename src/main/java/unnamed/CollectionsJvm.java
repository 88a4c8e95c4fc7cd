/*
 * Small list and array helpers: list builders created here are finished by build, alongside array
 * copying, singleton lists and clearing one array slot.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.builders.ListBuilder;

class CollectionsJvm {

    @NotNull
    public static <E> List<E> build(@NotNull List<E> builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        // The cast requires a list from createListBuilder or createListBuilderWithCapacity; any
        // other List throws ClassCastException.
        return ((ListBuilder) builder).build();
    }

    @NotNull
    public static final <T> Object[] copyToObjectArray(@NotNull T[] os, boolean expectedType) {
        Intrinsics.checkNotNullParameter(os, "<this>");
        // Returns the same array only when expectedType is true and its runtime class is exactly
        // Object[]; a String[] is always copied into a new Object[].
        if (!expectedType || !Intrinsics.areEqual(os.getClass(), Object[].class)) {
            Object[] copy = Arrays.copyOf(os, os.length, Object[].class);
            Intrinsics.checkNotNullExpressionValue(copy, "copyOf(...)");
            return copy;
        }
        return os;
    }

    @NotNull
    public static <E> List<E> createListBuilder() {
        return new ListBuilder<>();
    }

    @NotNull
    public static <E> List<E> createListBuilderWithCapacity(int capacity) {
        return new ListBuilder<>(capacity);
    }


    @NotNull
    public static <T> List<T> listOfOne(T element) {
        List<T> singletonList = Collections.singletonList(element);
        Intrinsics.checkNotNullExpressionValue(singletonList, "singletonList(...)");
        return singletonList;
    }


    @NotNull
    public static <T> T[] clearAt(int index, @NotNull T[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        // An index at or past the end is ignored; a negative index throws
        // ArrayIndexOutOfBoundsException.
        if (index < array.length) {
            array[index] = null;
        }
        return array;
    }
}
