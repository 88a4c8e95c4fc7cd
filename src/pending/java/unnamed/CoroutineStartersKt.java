/*
 * Helpers for building and launching a coroutine from a block that takes a receiver and a
 * continuation. Both wrap the block in an unintercepted coroutine bound to the completion and then
 * intercept it; createCoroutine returns it inside a guarded continuation, while startCoroutine
 * resumes it with Unit at once.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class CoroutineStartersKt {

    @NotNull
    public static final <R, T> CoroutineContinuation<Unit> createCoroutine(@NotNull final BinaryFunction<? super R, ? super CoroutineContinuation<? super T>, ? extends Object> block, final R receiver, @NotNull final CoroutineContinuation<? super T> completion) {
        Intrinsics.checkNotNullParameter(block, "<this>");
        Intrinsics.checkNotNullParameter(completion, "completion");
        return new GuardedContinuation<>(CoroutineIntrinsicsKt.intercepted(CoroutineIntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion)), CoroutineIntrinsicsKt.getCoroutineSuspended());
    }

    public static final <R, T> void startCoroutine(@NotNull final BinaryFunction<? super R, ? super CoroutineContinuation<? super T>, ? extends Object> block, final R receiver, @NotNull final CoroutineContinuation<? super T> completion) {
        Intrinsics.checkNotNullParameter(block, "<this>");
        Intrinsics.checkNotNullParameter(completion, "completion");
        CoroutineContinuation continuation = CoroutineIntrinsicsKt.intercepted(CoroutineIntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion));
        ResultValue.Companion companion = ResultValue.Companion;
        // Resuming with a Unit result begins running the block; its eventual result or failure is
        // delivered to completion.
        continuation.resumeWith(ResultValue.of(Unit.INSTANCE));
    }
}
