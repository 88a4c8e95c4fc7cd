/*
 * Runs a one-time fully-drawn report and the callbacks waiting on it, and every read or write of
 * the callback list, pending count and flags happens while holding the single lock object. The
 * report runnable calls tryReport, which clears the scheduled flag. Then, only when nothing is
 * pending and no report has happened yet, it invokes the supplied report function followed by
 * reportFullyDrawn. reportFullyDrawn marks the state reported, runs each stored callback in list
 * order and empties the list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FullyDrawnReporter {
   @NotNull
   private final Executor executor;
   @NotNull
   private final Function0<Unit> reportFullyDrawnCallback;
   @NotNull
   private final Object lock;
   @NotNull
   private final List<Function0<Unit>> callbacks;
   private int pendingCount;
   private boolean scheduled;
   private boolean reported;
   @NotNull
   private final Runnable reportRunnable;

   public FullyDrawnReporter(@NotNull Executor executor, @NotNull Function0<Unit> reportFullyDrawn) {
      Intrinsics.checkNotNullParameter(executor, "executor");
      Intrinsics.checkNotNullParameter(reportFullyDrawn, "reportFullyDrawn");
      this.executor = executor;
      this.reportFullyDrawnCallback = reportFullyDrawn;
      this.lock = new Object();
      this.callbacks = new ArrayList();
      this.reportRunnable = () -> {
         tryReport(this);
      };
   }

   private static final void tryReport(FullyDrawnReporter this$0) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      Object lock = this$0.lock;
      synchronized(lock) {
         this$0.scheduled = false;
         if (this$0.pendingCount == 0 && !this$0.reported) {
            Function0<Unit> callback = this$0.reportFullyDrawnCallback;
            callback.invoke();
            // This thread already holds the lock here, and Java monitors are reentrant, so the
            // nested synchronized block in reportFullyDrawn does not block.
            this$0.reportFullyDrawn();
         }

         Unit unit = Unit.INSTANCE;
      }

   }

   public final void reportFullyDrawn() {
      Object lock = this.lock;
      synchronized(lock) {
         this.reported = true;
         Iterator<Function0<Unit>> callbackIterator = this.callbacks.iterator();

         while(callbackIterator.hasNext()) {
            callbackIterator.next().invoke();
         }

         this.callbacks.clear();
         Unit unit = Unit.INSTANCE;
      }

   }

   public final boolean isReported() {
      Object lock = this.lock;
      boolean isReported;
      synchronized(lock) {
         isReported = this.reported;
      }

      return isReported;
   }

}
