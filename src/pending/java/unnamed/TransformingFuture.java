package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.lang.reflect.UndeclaredThrowableException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Applies an asynchronous function to the input future's result and completes with the result of
 * the future that function returns. run must be called once the input is done.
 */
class TransformingFuture<I, O> extends u45<O> implements Runnable {
    /**
     * Capacity 1. cancel leaves the interrupt flag here so that run, if it created the output
     * after cancellation, can cancel that output the same way.
     */
    private final BlockingQueue<Boolean> cancelQueue = new LinkedBlockingQueue(1);
    /**
     * Released when run finishes, by any path, so get can wait until outputFuture is set or known
     * to be absent.
     */
    private final CountDownLatch doneLatch = new CountDownLatch(1);
    /**
     * Volatile because run sets and clears it while cancel and get read it on other threads.
     */
    volatile ListenableFuture<? extends O> outputFuture;
    private cz<? super I, ? extends O> function;
    private ListenableFuture<? extends I> inputFuture;

    TransformingFuture(cz<? super I, ? extends O> function, ListenableFuture<? extends I> listenableFuture) {
        this.function = xx8.g(function);
        this.inputFuture = xx8.g(listenableFuture);
    }

    private void cancelFuture(Future<?> future, boolean mayInterruptIfRunning) {
        if (future != null) {
            future.cancel(mayInterruptIfRunning);
        }

    }

    /** Puts the element, retrying on interrupts and restoring the interrupt flag afterwards. */
    private <E> void putUninterruptibly(BlockingQueue<E> blockingQueue, E element) {
        boolean interrupted = false;

        try {
            while (true) {
                try {
                    blockingQueue.put(element);
                    return;
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }

        }
    }

    /** Takes an element, retrying on interrupts and restoring the interrupt flag afterwards. */
    private <E> E takeUninterruptibly(BlockingQueue<E> blockingQueue) {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return blockingQueue.take();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }

        }
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        boolean cancel = super.cancel(mayInterruptIfRunning);
        if (cancel) {
            // Only a successful cancel puts a value, so at most one element ever enters the queue
            // of size 1.
            this.putUninterruptibly(cancelQueue, mayInterruptIfRunning);
            this.cancelFuture(inputFuture, mayInterruptIfRunning);
            this.cancelFuture(outputFuture, mayInterruptIfRunning);
        }

        return cancel;
    }

    @Override
    public O get() throws InterruptedException, ExecutionException {
        // Waits on the input first, so its failure or cancellation surfaces before waiting on the
        // latch.
        if (!isDone()) {
            Future<?> inputFuture = this.inputFuture;
            if (inputFuture != null) {
                inputFuture.get();
            }
            // outputFuture is only read after the latch, once run has set or cleared it.
            doneLatch.await();
            Future<?> future = this.outputFuture;
            if (future != null) {
                future.get();
            }
        }

        // The result or exception is always taken from this future itself; the waits above only
        // block until it is set.
        return super.get();
    }

    /**
     * If it isn't already cancelled or completed, copy the result of the component future to this
     * {@code Future}. If the component future was cancelled, cancel this one. If it threw an
     * exception, set this exception on this {@code Future}.
     */
    @Override
    public void run() {
        Object sourceResult;
        try {
            try {
                // The input is expected to be done already; this reads its result without a timed
                // wait.
                sourceResult = x45.e(inputFuture);
            } catch (CancellationException e) {
                // Cancel this future and return.
                cancel(false);
                return;
            } catch (ExecutionException e) {
                // Set the cause of the exception as this future's exception
                c(e.getCause());
                return;
            }

            final ListenableFuture<? extends O> outputFuture = this.outputFuture =
                    function.apply((I) sourceResult);
            // A cancel that raced with creating the output future would not have seen it, so it is
            // cancelled here. take blocks until cancel has put its flag.
            if (isCancelled()) {
                outputFuture.cancel(
                        takeUninterruptibly(cancelQueue)
                );
                this.outputFuture = null;
                return;
            }
            outputFuture.addListener(
                    new Runnable() {
                        @Override
                        public void run() {
                            try {
                                try {
                                    // Transfer the result of the chained future to this one. If the
                                    // chained future is cancelled, this one is cancelled as well.
                                    b(x45.e(outputFuture));
                                } catch (CancellationException e) {
                                    TransformingFuture.this.cancel(false);
                                } catch (ExecutionException e) {
                                    // Transfer the cause exception of the ExecutionException as this
                                    // future's exception
                                    c(e.getCause());
                                }
                            } finally {
                                // Dropped after completion so the finished output future is not
                                // kept alive.
                                TransformingFuture.this.outputFuture = null;
                            }
                        }
                    },
                    fu0.a()
            );

        } catch (UndeclaredThrowableException e) {
            // Set the cause of the exception as this future's exception
            c(e.getCause());
            return;
        } catch (Exception e) {
            // Set the exception as this future's exception
            c(e);
        } catch (Error e) {
            // Set the error as this future's exception
            c(e);
        } finally {
            // Don't pin inputs beyond completion
            function = null;
            inputFuture = null;
            // Must run last so that waiters see outputFuture already set or cleared.
            doneLatch.countDown();
        }
    }

    @Override
    public O get(long timeout, TimeUnit unit)
            throws TimeoutException, ExecutionException, InterruptedException {
        if (!isDone()) {
            // Everything is converted to nanoseconds, so one budget can be spent across the
            // successive waits.
            if (unit != TimeUnit.NANOSECONDS) {
                timeout = TimeUnit.NANOSECONDS.convert(timeout, unit);
                unit = TimeUnit.NANOSECONDS;
            }
            Future<?> inputFuture = this.inputFuture;
            if (inputFuture != null) {
                long start = System.nanoTime();
                inputFuture.get(timeout, unit);
                // Each wait takes its elapsed time off the budget, so the total wait stays close
                // to the timeout given. max guards against the clock appearing to run backwards.
                timeout -= Math.max(0L, System.nanoTime() - start);
            }
            long start = System.nanoTime();
            if (doneLatch.await(timeout, unit)) {
                timeout -= Math.max(0L, System.nanoTime() - start);
                Future<?> future = this.outputFuture;
                if (future != null) {
                    future.get(timeout, unit);
                }
            } else {
                // The latch did not open in time, meaning run had not finished.
                throw new TimeoutException();
            }
        }

        return super.get(timeout, unit);
    }
}
