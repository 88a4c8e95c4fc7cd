/*
 * Moves a running work item into the foreground on request. updateForegroundAsync returns a future
 * at once and does the work on the task executor. There it looks up the work spec by id, rejects
 * specs that are missing or finished, registers the foreground info with the processor, and sends
 * a notify intent to the system foreground service. Success completes the future with null, and
 * any thrown error completes it exceptionally.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.SystemForegroundDispatcher;

import androidx.work.impl.model.WorkSpec;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.UUID;

public class ForegroundUpdater implements ForegroundRequestUpdater {
   private static final String TAG;
   final WorkProcessor foregroundProcessor;
   private final TaskExecutor taskExecutor;
   final WorkSpecDao workSpecDao;

   public ForegroundUpdater(WorkDatabase db, WorkProcessor foregroundProcessor, TaskExecutor taskExecutor) {
      this.foregroundProcessor = foregroundProcessor;
      this.taskExecutor = taskExecutor;
      this.workSpecDao = db.workSpecDao();
   }

   public ListenableFuture<Void> updateForegroundAsync(Context context, UUID id, ForegroundInfo foregroundInfo) {
      SettableValueFuture future = SettableValueFuture.create();
      this.taskExecutor.execute(new Runnable() {
         public void run() {
            try {
               // If the future was cancelled before the task runs, all work is skipped; set is
               // still called afterwards.
               if (!future.isCancelled()) {
                  String workSpecId = id.toString();
                  WorkSpecDao dao = ForegroundUpdater.this.workSpecDao;
                  WorkSpec workSpec = dao.findById(workSpecId);
                  if (workSpec == null || workSpec.state.isFinished()) {
                     // Throwing inside the try turns this misuse into a failed future rather than
                     // an exception on the executor thread.
                     throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                  }

                  ForegroundUpdater.this.foregroundProcessor.startForeground(workSpecId, foregroundInfo);
                  Intent intent = SystemForegroundDispatcher.createNotifyIntent(context, WorkSpecUtils.generationalId(workSpec), foregroundInfo);
                  context.startService(intent);
               }

               future.set(null);
            } catch (Throwable e) {
               future.setException(e);
            }

         }
      });
      return future;
   }

   static {
      String tag = Logger.tagWithPrefix("WMFgUpdater");
      TAG = tag;
   }
}
