/*
 * Adapts an Android Handler to java.util.concurrent.Executor, so each task given to the Executor
 * is posted to the Handler's thread.
 */
package unnamed;

import androidx.core.util.Preconditions;
import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class HandlerExecutors {

    public static Executor handlerExecutor(Handler handler) {
        return new HandlerExecutor(handler);
    }

    private static class HandlerExecutor implements Executor {

        private final Handler handler;

        HandlerExecutor(Handler handler) {
            // A null handler fails here at construction rather than on the first execute.
            this.handler = Preconditions.checkNotNull(handler);
        }

        @Override
        public void execute(Runnable command) {
            // Handler.post returns false when the looper is quitting; that case becomes the
            // RejectedExecutionException that the Executor contract uses.
            if (!handler.post(Preconditions.checkNotNull(command))) {
                throw new RejectedExecutionException(handler + " is shutting down");
            }
        }
    }
}
