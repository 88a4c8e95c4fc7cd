/*
 * Callbacks for a subscription's start, failure and completion, with no callback per item.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public interface SubscriptionCallbacks {
    void onSubscribe(Disposable disposable);

    void onError(Throwable throwable);

    void onComplete();
}
