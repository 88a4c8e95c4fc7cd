/*
 * Wraps the caller's continuation in a ScopeCoroutine that uses its context, then passes the
 * coroutine and block to CoroutineStarter.runUndispatched.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public final class CoroutineRunnerKt {
   @Nullable
   public static final <R> Object runScoped(@NotNull Function2<? super CoroutineScope, ? super Continuation<? super R>, ?> block, @NotNull Continuation<? super R> $completion) {
      ScopeCoroutine coroutine = new ScopeCoroutine<>($completion.getContext(), $completion);
      Object result = CoroutineStarter.runUndispatched(coroutine, coroutine, block);
      // On the suspended marker, the caller's continuation goes to probeCoroutineSuspended before
      // the marker is returned; any other value is returned as it is.
      if (result == CoroutineIntrinsicsKt.getCoroutineSuspended()) {
         CoroutineNameKt.probeCoroutineSuspended($completion);
      }
      return result;
   }
}
