package unnamed;

import io.reactivex.observers.DisposableObserver;

/**
 * An RxJava 2 observer for fire-and-forget work: subclasses take the values, an error is logged
 * and completion needs nothing.
 */
public abstract class LoggingObserver<T> extends DisposableObserver<T> {

    @Override
    public void onError(Throwable e) {
        AppLogger.logError(e);
    }

    @Override
    public void onComplete() {
    }
}
