/*
 * Runs a block in Kotlin continuation-passing form: the block takes a T and a continuation, and
 * the result may be a suspension marker.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public interface SuspendRunner<T> {

    @Nullable
    Object runSuspend(@NotNull Function2<? super T, ? super Continuation<? super T>, ?> block,
                      @NotNull Continuation<? super T> completion);
}
