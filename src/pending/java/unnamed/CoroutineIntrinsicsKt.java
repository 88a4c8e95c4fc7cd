/*
 * Static entry points that forward each call unchanged to CoroutineIntrinsicsImpl to create, wrap
 * or start a continuation; getCoroutineSuspended instead returns the value from the
 * CoroutineIntrinsicsBase superclass.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public final class CoroutineIntrinsicsKt extends CoroutineIntrinsicsBase {
    @NotNull
    public static Continuation createContinuation(@NotNull Function2 function2, Object obj, @NotNull Continuation continuation) {
        return CoroutineIntrinsicsImpl.createContinuation(function2, obj, continuation);
    }

    @NotNull
    public static Continuation wrapContinuation(@NotNull Continuation continuation) {
        return CoroutineIntrinsicsImpl.wrapContinuation(continuation);
    }

    @Nullable
    public static Object startUninterceptedOrReturn(@NotNull Function2 function2, Object obj, @NotNull Continuation continuation) {
        return CoroutineIntrinsicsImpl.startUninterceptedOrReturn(function2, obj, continuation);
    }

    @NotNull
    public static Object getCoroutineSuspended() {
        return CoroutineIntrinsicsBase.getCoroutineSuspended();
    }
}
