/*
 * Splits an upstream sequence into windows, each a UnicastWindow passed downstream as a Flowable.
 * When size equals skip, the exact subscriber keeps one window open at a time. Otherwise the
 * overlap subscriber queues open windows, opening one every skip items and closing the oldest
 * after size items. Each subscriber hands itself to its windows as a Runnable. Dispose only sets a
 * flag; upstream is disposed later from run or when a window closes while cancelled.
 */
package unnamed;

import io.reactivex.Flowable;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class FlowableWindow<T> extends MappedSource<T, Flowable<T>> {
    /**
     * Items per window, items between window starts, and capacity given to each UnicastWindow.
     */
    final long size;
    final long skip;
    final int bufferSize;

    public FlowableWindow(SingleSource<T> upstream, long size, long skip, int bufferSize) {
        super(upstream);
        this.size = size;
        this.skip = skip;
        this.bufferSize = bufferSize;
    }

    @Override
    public void subscribeActual(Observer<? super Flowable<T>> observer) {
        // Equal size and skip means back-to-back windows with no overlap or gap, so the
        // single-window subscriber suffices.
        if (size == skip) {
            upstream.subscribe(new WindowExactSubscriber<T>(observer, size, bufferSize));
        } else {
            upstream.subscribe(new WindowOverlapSubscriber<T>(observer, size, skip, bufferSize));
        }
    }

    /**
     * Handles back-to-back windows. At most one window, held in window, is open at once, and count
     * holds the items it has received.
     */
    final static class WindowExactSubscriber<T> extends AtomicInteger
            implements Observer<T>, Disposable, Runnable {
        private static final long serialVersionUID = -7481782523886138128L;
        final Observer<? super Flowable<T>> downstream;
        final long size;
        final int bufferSize;

        long count;
        UnicastWindow<T> window;
        Disposable upstream;
        volatile boolean cancelled;

        WindowExactSubscriber(Observer<? super Flowable<T>> downstream, long size, int bufferSize) {
            this.downstream = downstream;
            this.size = size;
            this.bufferSize = bufferSize;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            UnicastWindow<T> unicastWindow = window;

            // Opens a window on the first item after the previous one closed; after cancellation
            // with no open window, items are dropped.
            if (unicastWindow == null && !cancelled) {
                unicastWindow = UnicastWindow.create(bufferSize, this);
                window = unicastWindow;
                downstream.onNext(unicastWindow);
            }
            if (unicastWindow != null) {
                unicastWindow.onNext(t);

                long c = count + 1;

                // Example: size 3 completes the window after its third item, and the next item
                // opens a fresh one.
                if (c >= size) {
                    c = 0;
                    window = null;
                    unicastWindow.onComplete();
                    // With cancellation requested, upstream is disposed once the open window has
                    // completed.
                    if (cancelled) {
                        upstream.dispose();
                    }
                }
                count = c;
            }
        }

        @Override
        public void onError(Throwable e) {
            // The open window gets the error before downstream, so its own consumer sees the
            // failure too.
            UnicastWindow<T> unicastWindow = window;
            if (unicastWindow != null) {
                window = null;
                unicastWindow.onError(e);
            }
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            UnicastWindow<T> unicastWindow = window;
            if (unicastWindow != null) {
                window = null;
                unicastWindow.onComplete();
            }
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            cancelled = true;
        }

        @Override
        public boolean isDisposed() {
            return cancelled;
        }

        @Override
        public void run() {
            if (cancelled) {
                upstream.dispose();
            }
        }
    }

    /**
     * Handles windows that overlap or leave gaps. Open windows sit in a FIFO deque, oldest first.
     * wip counts windows created but not yet released through run.
     */
    final static class WindowOverlapSubscriber<T> extends AtomicBoolean
            implements Observer<T>, Disposable, Runnable {
        private static final long serialVersionUID = 3366976432059579510L;
        final Observer<? super Flowable<T>> downstream;
        final long size;
        final long skip;
        final int bufferSize;

        /**
         * index counts every item seen and decides when windows open; count counts items in the
         * oldest open window.
         */
        long index;
        long count;
        Disposable upstream;
        volatile boolean cancelled;

        final AtomicInteger wip = new AtomicInteger();
        final ArrayDeque<UnicastWindow<T>> windows;

        WindowOverlapSubscriber(Observer<? super Flowable<T>> downstream, long size, long skip, int bufferSize) {
            this.downstream = downstream;
            this.size = size;
            this.skip = skip;
            this.bufferSize = bufferSize;
            this.windows = new ArrayDeque<UnicastWindow<T>>();
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }
        @Override
        public void onNext(T t) {
            ArrayDeque<UnicastWindow<T>> ws = windows;
            long i = index;
            long n = size;
            long s = skip;

            // Example with size 3 and skip 2: windows open at items 0, 2 and 4, so item 2 lands in
            // both the first and second windows.
            if (i % s == 0 && !cancelled) {
                wip.getAndIncrement();
                UnicastWindow<T> newWin = UnicastWindow.create(bufferSize, this);
                ws.offer(newWin);
                downstream.onNext(newWin);
            }
            long c = count + 1;

            for (UnicastWindow<T> w : ws) {
                w.onNext(t);
            }

            // The oldest window now holds size items and completes; count drops by skip to the
            // next window's item count, 3 - 2 = 1 above.
            if (c >= n) {
                ws.poll().onComplete();
                // After cancellation, the last window to close disposes upstream and returns
                // early, without advancing index.
                if (ws.isEmpty() && cancelled) {
                    upstream.dispose();
                    return;
                }
                count = c - s;
            } else {
                count = c;
            }

            index = i + 1;
        }

        @Override
        public void onError(Throwable e) {
            ArrayDeque<UnicastWindow<T>> ws = windows;
            while (!ws.isEmpty()) {
                ws.poll().onError(e);
            }
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            ArrayDeque<UnicastWindow<T>> ws = windows;
            while (!ws.isEmpty()) {
                ws.poll().onComplete();
            }
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            cancelled = true;
        }

        @Override
        public boolean isDisposed() {
            return cancelled;
        }

        @Override
        public void run() {
            // Disposes upstream only after every created window has been released and cancellation
            // was requested.
            if (wip.decrementAndGet() == 0 && cancelled) {
                upstream.dispose();
            }
        }
    }
}
