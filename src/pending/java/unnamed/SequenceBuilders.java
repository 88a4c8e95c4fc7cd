/*
 * Builds lazy iterators from a suspending block. createIterator creates a SequenceBuilder and
 * creates the block as an unintercepted coroutine whose receiver and completion are both that
 * builder. It then stores that coroutine as the builder's next step and returns the builder as the
 * iterator. createIterable wraps this so that each iterator() call gets a new builder and
 * coroutine, so iterations never share state.
 */
package unnamed;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

class SequenceBuilders {
    @NotNull
    public static final <T> Iterator<T> createIterator(@NotNull Function2<? super ValueHandler<? super T>, ? super Continuation<? super Unit>, ?> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        SequenceBuilder<T> builder = new SequenceBuilder<>();
        // Creating the coroutine does not run the block; it is stored as the builder's next step,
        // and the block runs only when that step is resumed.
        builder.setNextStep(IntrinsicsJvm.createCoroutineUnintercepted(block, builder, builder));
        return builder;
    }

    @NotNull
    public static <T> ValueStream<T> createIterable(@NotNull final Function2<? super ValueHandler<? super T>, ? super Continuation<? super Unit>, ?> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        return new ValueStream<T>() {
            @Override
            @NotNull
            public Iterator<T> iterator() {
                // A fresh iterator each time restarts the block from its beginning, so the
                // iterable can be traversed more than once.
                return SequenceBuilders.createIterator(block);
            }
        };
    }
}
