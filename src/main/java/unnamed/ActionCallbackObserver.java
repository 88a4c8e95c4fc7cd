package unnamed;

import rx.Observer;
import rx.functions.Action1;

/**
 * An Observer for doOnEach that hands each value to the action; errors and completion pass on
 * downstream untouched.
 */
public class ActionCallbackObserver<T> implements Observer<T> {
    private final Action1<T> onNext;

    public ActionCallbackObserver(Action1<T> onNext) {
        this.onNext = onNext;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(T value) {
        onNext.call(value);
    }
}
