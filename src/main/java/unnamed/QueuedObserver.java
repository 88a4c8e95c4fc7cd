/*
 * Turns each RxJava signal into a NotificationLite value offered to a caller-supplied queue, so
 * that events can be drained in order elsewhere. The upstream Disposable is stored as this
 * object's own AtomicReference value.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.NotificationLite;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicReference;

/**
 * An Observer that queues all events into a queue.
 * @param <T> the value type
 */
public final class QueuedObserver<T> extends AtomicReference<Disposable> implements Observer<T>, Disposable {

	private static final long serialVersionUID = -4875965440900746268L;

	final Queue<Object> queue;

	public final static Object DISPOSED_MARKER = new Object();

	public QueuedObserver(Queue<Object> queue) {
		this.queue = queue;
	}

	@Override
	public void dispose() {
		// DisposableHelper.dispose returns true only for the call that actually disposes, so
		// repeated dispose calls add the marker at most once.
		if (DisposableHelper.dispose(this)) {
			queue.offer(DISPOSED_MARKER);
		}
	}

	@Override
	public boolean isDisposed() {
		return get() == DisposableHelper.DISPOSED;
	}

	@Override
	public void onComplete() {
		queue.offer(NotificationLite.complete());
	}

	@Override
	public void onError(Throwable e) {
		queue.offer(NotificationLite.error(e));
	}

	@Override
	public void onNext(T t) {
		queue.offer(NotificationLite.next(t));
	}

	@Override
	public void onSubscribe(Disposable d) {
		// setOnce keeps only the first Disposable; a later one is disposed and reported instead of
		// replacing it.
		DisposableHelper.setOnce(this, d);
	}

}
