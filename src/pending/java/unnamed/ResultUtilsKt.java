/*
 * Converts values between Result2 objects and the HandledThrowable and CompletedWithCancellation
 * wrappers. The conversion keeps a failure's throwable and passes a success through or pairs it
 * with a cancellation callback.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class ResultUtilsKt {
    @NotNull
    public static final <T> Object recoverResult(@Nullable Object state, @NotNull Continuation<? super T> continuation) {
        // Any state that is not a HandledThrowable, null included, is returned as a success value.
        // A HandledThrowable instead has its throwable turned into a failure value through
        // createFailure.
        if (!(state instanceof HandledThrowable)) {
            return Result2.success(state);
        }
        Result2.Companion companion = Result2.Companion;
        return Result2.success(ResultKt.createFailure(((HandledThrowable) state).throwable));
    }

    @Nullable
    public static final <T> Object toFailureResult(@NotNull Object result, @NotNull ResumableContinuation<?> resumableContinuation) {
        Throwable exception = Result2.exceptionOrNull(result);
        // A failed result becomes a HandledThrowable carrying the same exception. A successful
        // result is returned unchanged.
        return exception != null ? new HandledThrowable(exception, false, 2, null) : result;
    }

    @Nullable
    public static final <T> Object withOnCancellation(@NotNull Object result, @Nullable Function1<? super Throwable, Unit> onCancellation) {
        Throwable exception = Result2.exceptionOrNull(result);
        // The cases are checked in this order: a failure becomes a HandledThrowable, a success
        // with a callback becomes a CompletedWithCancellation, and a success without a callback is
        // returned as is.
        return exception == null ? onCancellation != null ? new CompletedWithCancellation(result, onCancellation) : result : new HandledThrowable(exception, false, 2, null);
    }

    public static Object withOnCancellation$default(Object result, Function1 onCancellation, int mask, Object marker) {
        // When bit 0 of the mask is set, the caller's callback is replaced with null.
        if ((mask & 1) != 0) {
            onCancellation = null;
        }
        return withOnCancellation(result, onCancellation);
    }
}
