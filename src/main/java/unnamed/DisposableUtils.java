package unnamed;

import io.reactivex.disposables.Disposable;
import rx.Subscription;

public class DisposableUtils {

    /**
     * A null subscription counts as not subscribed.
     */
    public static boolean isSubscribed(Subscription disposable) {
        return disposable != null && !disposable.isUnsubscribed();
    }

    /**
     * The same check for an RxJava 2 Disposable: a null one counts as not subscribed.
     */
    public static boolean isSubscribed(Disposable disposable) {
        return disposable != null && !disposable.isDisposed();
    }

    /**
     * Null entries are skipped, but the array itself must not be null.
     */
    public static void unsubscribeAll(Subscription... disposables) {
        for (Subscription disposable : disposables) {
            if (disposable != null) {
                disposable.unsubscribe();
            }
        }
    }

    /**
     * Disposes each RxJava 2 Disposable; null entries are skipped.
     */
    public static void unsubscribeAll(Disposable... disposables) {
        for (Disposable disposable : disposables) {
            if (disposable != null) {
                disposable.dispose();
            }
        }
    }
}
