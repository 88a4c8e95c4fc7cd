/*
 * bindFuture wraps the given Future in a CancelFutureOnCancel and registers it as a cancel handler
 * on the continuation through CancelHandlerSupport.
 */
package unnamed;

import java.util.concurrent.Future;

import org.jetbrains.annotations.NotNull;

final class FutureUtils {
   public static final void bindFuture(@NotNull ResumableContinuation<?> $this$bindFuture, @NotNull Future<?> future) {
      CancelHandlerSupport.attachCancelHandler($this$bindFuture, new CancelFutureOnCancel(future));
   }
}
