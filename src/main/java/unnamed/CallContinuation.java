/*
 * Bridges an OkHttp asynchronous call to a coroutine continuation. The Callback methods resume the
 * continuation with the response or with a failure. invoke is used as a cancellation handler and
 * cancels the underlying call.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

final class CallContinuation implements Callback, Function1 {
    @NotNull
    private final Call call;
    @NotNull
    private final ResumableContinuation<Response> continuation;

    public CallContinuation(@NotNull Call call, @NotNull ResumableContinuation<? super Response> continuation) {
        this.call = call;
        this.continuation = (ResumableContinuation<Response>) continuation;
    }

    public void onCancellation(@Nullable Throwable cause) {
        try {
            this.call.cancel();
        } catch (Throwable ignored) {
        }
    }

    @Override
    public Object invoke(Object argument) {
        // The argument is cast to Throwable, but the cause itself is not used; only the call is
        // cancelled.
        onCancellation((Throwable) argument);
        return Unit.INSTANCE;
    }

    @Override
    public void onFailure(@NotNull Call call, @NotNull IOException e) {
        // When the call was cancelled, the failure is dropped and the continuation is not resumed
        // here.
        if (!call.isCanceled()) {
            Continuation continuation = this.continuation;
            Result2.Companion companion = Result2.Companion;
            // ResultKt.createFailure wraps the IOException, so the resumed value carries the
            // failure instead of a response.
            continuation.resumeWith(Result2.success(ResultKt.createFailure(e)));
        }
    }

    @Override
    public void onResponse(@NotNull Call call, @NotNull Response response) {
        // A response is delivered whatever its HTTP status, since only an IOException reaches
        // onFailure.
        this.continuation.resumeWith(Result2.success(response));
    }
}
