/*
 * Exposes the coroutine builders async, launch, runBlocking and withContext as static methods,
 * each forwarding its arguments unchanged to BuildersKt__Builders_commonKt or
 * BuildersKt__BuildersKt and returning that result. The plain methods take every argument
 * explicitly, while each $default variant also takes an int mask and a trailing object and hands
 * both on untouched, so under Kotlin's default-argument convention the callee picks which
 * parameters take their defaults. No state is kept, so the methods need no call order.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;

public final class BuildersKt {

    /**
     * Returns the Deferred started for the block in the given scope, context and start mode;
     * awaiting it yields the block's T result.
     */
    @NotNull
    public static final <T> Deferred<T> async(@NotNull CoroutineScope coroutineScope,
                                              @NotNull CoroutineContext context,
                                              @NotNull CoroutineStart start,
                                              @NotNull Function2<? super CoroutineScope,
                                                      ? super Continuation<? super T>,
                                                      ?> block) {
        return BuildersKt__Builders_commonKt.async(coroutineScope, context, start, block);
    }

    /**
     * With raw types the block and result are unchecked, so callers lose the Deferred's element
     * type.
     */
    public static Deferred async$default(CoroutineScope coroutineScope,
                                         CoroutineContext context,
                                         CoroutineStart start,
                                         Function2 block,
                                         int i,
                                         Object o) {
        return BuildersKt__Builders_commonKt.async$default(coroutineScope, context, start, block, i, o);
    }

    /**
     * Returns the Job for a block that produces Unit, so unlike async no result value is carried.
     */
    @NotNull
    public static final Job launch(@NotNull CoroutineScope coroutineScope,
                                   @NotNull CoroutineContext context,
                                   @NotNull CoroutineStart start,
                                   @NotNull Function2<? super CoroutineScope,
                                           ? super Continuation<? super Unit>,
                                           ?> block) {
        return BuildersKt__Builders_commonKt.launch(coroutineScope, context, start, block);
    }

    public static Job launch$default(CoroutineScope coroutineScope,
                                     CoroutineContext context,
                                     CoroutineStart start,
                                     Function2 block,
                                     int i,
                                     Object o) {
        return BuildersKt__Builders_commonKt.launch$default(coroutineScope, context, start, block, i, o);
    }

    /**
     * Blocks the calling thread until the block finishes and returns its T; InterruptedException
     * is declared because the waiting thread can be interrupted.
     */
    public static final <T> T runBlocking(@NotNull CoroutineContext context,
                                          @NotNull Function2<? super CoroutineScope,
                                                  ? super Continuation<? super T>,
                                                  ?> block) throws InterruptedException {
        return BuildersKt__BuildersKt.runBlocking(context, block);
    }

    public static Object runBlocking$default(CoroutineContext context,
                                             Function2 block,
                                             int i,
                                             Object o) throws InterruptedException {
        return BuildersKt__BuildersKt.runBlocking$default(context, block, i, o);
    }

    /**
     * Takes the caller's continuation as $completion and returns Object, since a suspending call
     * may return either the T result or a suspension marker; the result is therefore nullable.
     */
    @Nullable
    public static final <T> Object withContext(@NotNull CoroutineContext context,
                                               @NotNull Function2<? super CoroutineScope,
                                                       ? super Continuation<? super T>,
                                                       ?> block,
                                               @NotNull Continuation<? super T> $completion) {
        return BuildersKt__Builders_commonKt.withContext(context, block, $completion);
    }
}
