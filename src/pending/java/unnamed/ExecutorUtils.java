package unnamed;

import android.os.Handler;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

class ExecutorUtils {

    /**
     * Every thread from this factory gets the same name and the given Android thread priority.
     */
    private static class NamedThreadFactory implements ThreadFactory {

        private static class PriorityThread extends Thread {
            private final int priority;

            PriorityThread(Runnable runnable, String threadName, int priority) {
                super(runnable, threadName);
                this.priority = priority;
            }

            @Override
            public void run() {
                // The priority is set inside run because setThreadPriority affects the calling
                // thread, so it must execute on the new thread itself.
                android.os.Process.setThreadPriority(priority);
                super.run();
            }
        }

        private String threadName;
        private int threadPriority;

        NamedThreadFactory(String threadName, int threadPriority) {
            this.threadName = threadName;
            this.threadPriority = threadPriority;
        }

        @Override
        public Thread newThread(Runnable r) {
            return new PriorityThread(r, threadName, threadPriority);
        }
    }

    private static class ResultCallbackTask<T> implements Runnable {
        private Callable<T> callable;

        private ResultCallback<T> callback;

        private Handler handler;

        ResultCallbackTask(Handler handler, Callable<T> callable, ResultCallback<T> callback) {
            this.callable = callable;
            this.callback = callback;
            this.handler = handler;
        }

        @Override
        public void run() {
            T result = null;
            // Any exception from the callable is swallowed; the callback then receives null, so a
            // null result and a failure look identical.
            try {
                result = callable.call();
            } catch (Exception e) {
            }

            final T finalResult = result;

            final ResultCallback<T> finalCallback = this.callback;
            // The callback runs on the handler's thread, not on the executor thread.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    finalCallback.accept(finalResult);
                }
            });
        }
    }

    static ThreadPoolExecutor newThreadPoolExecutor(String threadName, int threadPriority, int keepAliveTime) {
        ThreadFactory threadFactory = new NamedThreadFactory(threadName, threadPriority);
        // With zero core threads and an unbounded queue, at most one worker ever exists, so tasks
        // run one at a time in submission order.
        ThreadPoolExecutor threadExecutor = new ThreadPoolExecutor(0, 1,
                keepAliveTime, TimeUnit.MILLISECONDS,
                new LinkedBlockingDeque<Runnable>(),
                threadFactory);
        // keepAliveTime must be positive here, or allowCoreThreadTimeOut throws
        // IllegalArgumentException; the idle worker exits after that many milliseconds.
        threadExecutor.allowCoreThreadTimeOut(true);

        return threadExecutor;
    }

    /**
     * Executes a provided callable on the Executor provided and posts the outcome to a handler:
     * <ul>
     *     <li>On successful execution, the callback accept is executed with the provided value</li>
     *     <li>On failed execution, the callback accept is executed with null value</li>
     * </ul>
     * @param executor The executor to run the callable on
     * @param callable The code to be run on executor
     * @param callback The callback that receives the result on the handler's thread
     * @param <T> The generic return type of the callable
     */
    static <T> void execute(final Executor executor, final Callable<T> callable,
                            final ResultCallback<T> callback) {
        final Handler handler = MainThreadHandlers.create();
        executor.execute(new ResultCallbackTask<T>(handler, callable, callback));
    }

    /**
     * Calls the passed in callable and returns the result within the specified timeout.
     * @param executor The executor to run the callable on
     * @param callable The code to be run on executor
     * @param timeoutInMillis Timeout of running the callable
     * @param <T> The generic return type of the callable
     * @return Return type of the callable
     * @throws InterruptedException If the specified timeout was reached before the callable finished,
     *     or the wait was interrupted
     */
    static <T> T callWithTimeout(final ExecutorService executor, final Callable<T> callable,
                                         final int timeoutInMillis) throws InterruptedException {
        final Future<T> future = executor.submit(callable);

        try {
            // On timeout the future is not cancelled, so the callable may keep running; a failure
            // inside it surfaces as RuntimeException wrapping ExecutionException.
            return future.get(timeoutInMillis, TimeUnit.MILLISECONDS);
        } catch (ExecutionException e) {
            throw new RuntimeException(e);
        } catch (InterruptedException e) {
            throw e;
        } catch (TimeoutException e) {
            // Timeout is reported as InterruptedException with message "timeout".
            throw new InterruptedException("timeout");
        }
    }

}
