package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.fuseable.SimplePlainQueue;
import io.reactivex.internal.util.QueueDrain;
import io.reactivex.internal.util.QueueDrainHelper;

/**
 * Serializes emissions to downstream through the wip counter: only the caller that moves it from
 * zero runs accept or the drain loop.
 */
public abstract class QueueDrainObserver<T, U, V> extends QueueDrainPad implements Observer<T>, QueueDrain<U, V> {

	protected final Observer<? super V> downstream;
	protected final SimplePlainQueue<U> queue;

	protected volatile boolean cancelled;
	protected volatile boolean done;
	protected Throwable error;

	public QueueDrainObserver(Observer<? super V> actual, SimplePlainQueue<U> queue) {
		this.downstream = actual;
		this.queue = queue;
	}

	@Override
	public final boolean isCancelled() {
		return cancelled;
	}

	@Override
	public final boolean isDone() {
		return done;
	}

	@Override
	public final Throwable getError() {
		return error;
	}

	@Override
	public final int leave(int m) {
		// Adds m to wip and returns the new count; zero means no work is pending and the caller
		// may exit.
		return wip.addAndGet(m);
	}

	/**
	 * Increments the work-in-progress counter.
	 * @return true if the counter was zero before
	 */
	public final boolean enter() {
		return wip.getAndIncrement() == 0;
	}

	/**
	 * Sets the work-in-progress counter from zero to one.
	 * @return true if the counter was zero and has been claimed
	 */
	public final boolean tryEnter() {
		// Reads wip first so that busy callers skip the compare-and-set.
		return wip.get() == 0 && wip.compareAndSet(0, 1);
	}

	@Override
	public void accept(Observer<? super V> observer, U value) { }

	/**
	 * Emits the value directly if no drain is in progress, otherwise
	 * enqueues it and drains the queue.
	 *
	 * @param value the value to emit
	 * @param delayError passed on to the drain loop
	 * @param dispose passed on to the drain loop
	 */
	protected final void fastPathEmit(U value, boolean delayError, Disposable dispose) {
		final Observer<? super V> s = downstream;
		final SimplePlainQueue<U> q = queue;

		if (wip.get() == 0 && wip.compareAndSet(0, 1)) {

			accept(s, value);
			// If another thread entered while accept ran, wip stays above zero after leaving, and
			// this thread must drain the work that was queued.
			if (leave(-1) == 0) {
				return;
			}
		} else {
			q.offer(value);
			// Offer before enter so that the current owner's drain loop sees the value if it is
			// still running.
			if (!enter()) {
				return;
			}
		}
		QueueDrainHelper.drainLoop(q, s, delayError, dispose, this);
	}

	/**
	 * Emits the value directly only if no drain is in progress and the queue
	 * is empty, otherwise enqueues it and drains the queue.
	 *
	 * @param value the value to emit
	 * @param delayError passed on to the drain loop
	 * @param dispose passed on to the drain loop
	 */
	protected final void fastPathOrderedEmit(U value, boolean delayError, Disposable dispose) {
		final Observer<? super V> observer = downstream;
		final SimplePlainQueue<U> q = queue;

		if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
			// A non-empty queue holds older values, so this value is queued behind them to keep
			// order.
			if (q.isEmpty()) {
				accept(observer, value);
				if (leave(-1) == 0) {
					return;
				}
			} else {
				q.offer(value);
			}
		} else {
			q.offer(value);
			if (!enter()) {
				return;
			}
		}
		QueueDrainHelper.drainLoop(q, observer, delayError, dispose, this);
	}
}
