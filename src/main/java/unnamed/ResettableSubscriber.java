package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.util.EndConsumerHelper;

/**
 * Observer that keeps a single upstream and runs onStart once it is accepted.
 */
public abstract class ResettableSubscriber<T> implements Observer<T> {

	private Disposable upstream;

	@Override
	public final void onSubscribe(Disposable upstream) {
		// EndConsumerHelper.validate rejects a second subscription, so onStart runs only for the
		// first valid upstream.
		if (EndConsumerHelper.validate(this.upstream, upstream, this.getClass())) {
			this.upstream = upstream;

			onStart();
		}
	}

	/**
	 * Called once a valid upstream has been set.
	 */
	protected void onStart() {
		//no op by default
	}
}
