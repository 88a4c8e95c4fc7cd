/*
 * An Observable subclass whose subclasses supply displaySeasonPickerAlert, a method that hands a
 * Subscription to a callback. getSubscription turns that callback into a return value.
 */
package unnamed;

import rx.Observable;
import rx.functions.Action1;

public abstract class ReplayObservable<T> extends Observable<T> {
    protected ReplayObservable(Observable.OnSubscribe<T> onSubscribe) {
        super(onSubscribe);
    }

    public abstract void displaySeasonPickerAlert(Action1<? super Subscription> callback);

    public final Subscription getSubscription() {
        // Captures the subscription handed to the callback.
        final Subscription[] subscriptionArr = new Subscription[1];
        displaySeasonPickerAlert(new Action1<Subscription>() {
            @Override
            public void call(Subscription subscription) {
                subscriptionArr[0] = subscription;
            }
        });
        // This holds a value only if displaySeasonPickerAlert calls the callback before returning;
        // otherwise null is returned.
        return subscriptionArr[0];
    }
}
