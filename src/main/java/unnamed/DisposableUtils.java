package unnamed;

import rx.Subscription;

public class DisposableUtils {

    /**
     * A null subscription counts as not subscribed.
     */
    public static boolean isSubscribed(Subscription disposable) {
        return disposable != null && !disposable.isUnsubscribed();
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
}
