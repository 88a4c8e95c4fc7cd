package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

import org.jetbrains.annotations.NotNull;

/**
 * Reports "fully drawn" once no reporters are pending. Every access to the state goes through
 * lock.
 */
public final class FullyDrawnReporter {
   @NotNull
   private final Executor executor;
   @NotNull
   private final c35<pec> reportFullyDrawnCallback;
   @NotNull
   private final Object lock;
   @NotNull
   private final List<c35<pec>> callbacks;
   private int pendingCount;
   private boolean scheduled;
   private boolean reported;
   @NotNull
   private final Runnable reportRunnable;

   public FullyDrawnReporter(@NotNull Executor executor, @NotNull c35<pec> reportFullyDrawn) {
      cz5.f(executor, "executor");
      cz5.f(reportFullyDrawn, "reportFullyDrawn");
      this.executor = executor;
      this.reportFullyDrawnCallback = reportFullyDrawn;
      this.lock = new Object();
      this.callbacks = new ArrayList();
      this.reportRunnable = () -> {
         tryReport(this);
      };
   }

   private static final void tryReport(FullyDrawnReporter this$0) {
      cz5.f(this$0, "this$0");
      Object lock = this$0.lock;
      synchronized(lock) {
         this$0.scheduled = false;
         // The report runs only when no reporters are pending and it has not already run;
         // scheduled is cleared first so a later change can schedule a new report.
         if (this$0.pendingCount == 0 && !this$0.reported) {
            c35<pec> callback = this$0.reportFullyDrawnCallback;
            callback.invoke();
            this$0.reportFullyDrawn();
         }

         pec unit = pec.a;
      }

   }

   public final void reportFullyDrawn() {
      Object lock = this.lock;
      synchronized(lock) {
         // reported is set before the callbacks run, so isReported is true from within them; the
         // callbacks are then cleared so each one runs only once.
         this.reported = true;
         Iterator<c35<pec>> callbackIterator = this.callbacks.iterator();

         while(callbackIterator.hasNext()) {
            callbackIterator.next().invoke();
         }

         this.callbacks.clear();
         pec unit = pec.a;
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
