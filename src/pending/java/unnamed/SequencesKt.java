/*
 * Static facade over the Kotlin standard sequence functions. Each method forwards its arguments
 * unchanged to the matching implementation and returns that result, and the class also inherits
 * the static members of SequencesKt___SequencesKt. Builders create sequences, while map, filter,
 * flatMap, drop and the like return new lazy sequences. toList, toMutableList, firstOrNull,
 * elementAt and joinToString walk the sequence to produce a value.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.sequences.SequencesKt___SequencesKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;

public final class SequencesKt extends SequencesKt___SequencesKt {
    /**
     * The builder is a suspending block that yields elements. It runs lazily and resumes only as
     * far as the consumer iterates.
     */
    @NotNull
    public static final Sequence sequence(@NotNull Function2 function2) {
        return SequencesKt__SequenceBuilderKt.sequence(function2);
    }

    /**
     * The result shares the single iterator, so it can be iterated only once; a second iteration
     * throws IllegalStateException.
     */
    @NotNull
    public static final Sequence asSequence(@NotNull Iterator iterator) {
        return SequencesKt__SequencesKt.asSequence(iterator);
    }

    @NotNull
    public static final Sequence emptySequence() {
        return SequencesKt__SequencesKt.emptySequence();
    }

    /**
     * The first function supplies the seed and the second computes each next element from the
     * previous one. The sequence ends at the first null.
     */
    @NotNull
    public static final Sequence generateSequence(@NotNull Function0 function0, @NotNull Function1 function1) {
        return SequencesKt__SequencesKt.generateSequence(function0, function1);
    }

    @NotNull
    public static final Sequence generateSequence(@Nullable Object obj, @NotNull Function1 function1) {
        // A null seed gives an empty sequence; otherwise iteration stops at the first null the
        // function returns.
        return SequencesKt__SequencesKt.generateSequence(obj, function1);
    }

    @NotNull
    public static final Sequence sequenceOf(@NotNull Object... objectArr) {
        return SequencesKt__SequencesKt.sequenceOf(objectArr);
    }

    @NotNull
    public static final Iterable asIterable(@NotNull Sequence sequence) {
        return SequencesKt___SequencesKt.asIterable(sequence);
    }

    @NotNull
    public static final Sequence drop(@NotNull Sequence sequence, int i) {
        // A negative count throws IllegalArgumentException. Dropping more elements than exist
        // leaves an empty sequence.
        return SequencesKt___SequencesKt.drop(sequence, i);
    }

    /**
     * Walks from the start and throws IndexOutOfBoundsException when the index is negative or past
     * the end.
     */
    public static final Object elementAt(@NotNull Sequence sequence, int i) {
        return SequencesKt___SequencesKt.elementAt(sequence, i);
    }

    @NotNull
    public static final Sequence filter(@NotNull Sequence sequence, @NotNull Function1 function1) {
        return SequencesKt___SequencesKt.filter(sequence, function1);
    }

    @NotNull
    public static final Sequence filterNotNull(@NotNull Sequence sequence) {
        return SequencesKt___SequencesKt.filterNotNull(sequence);
    }

    @Nullable
    public static final Object firstOrNull(@NotNull Sequence sequence) {
        return SequencesKt___SequencesKt.firstOrNull(sequence);
    }

    @NotNull
    public static final Sequence flatMap(@NotNull Sequence sequence, @NotNull Function1 function1) {
        return SequencesKt___SequencesKt.flatMap(sequence, function1);
    }

    /**
     * Default-argument entry point: i2 is the bit mask of arguments that take their defaults, and
     * all values pass through as given.
     */
    public static String joinToString$default(Sequence sequence, CharSequence charSequence, CharSequence charSequence2, CharSequence charSequence3, int i, CharSequence charSequence4, Function1 function1, int i2, Object obj) {
        return SequencesKt___SequencesKt.joinToString$default(sequence, charSequence, charSequence2, charSequence3, i, charSequence4, function1, i2, obj);
    }

    @NotNull
    public static final Sequence map(@NotNull Sequence stream, @NotNull Function1 function) {
        return SequencesKt___SequencesKt.map(stream, function);
    }

    @NotNull
    public static final Sequence mapNotNull(@NotNull Sequence stream, @NotNull Function1 function) {
        return SequencesKt___SequencesKt.mapNotNull(stream, function);
    }

    /**
     * Terminal operation: it evaluates the whole sequence, so it never returns on an infinite one.
     */
    @NotNull
    public static final List toList(@NotNull Sequence stream) {
        return SequencesKt___SequencesKt.toList(stream);
    }

    @NotNull
    public static final List toMutableList(@NotNull Sequence stream) {
        return SequencesKt___SequencesKt.toMutableList(stream);
    }
}
