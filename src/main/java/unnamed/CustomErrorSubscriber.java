/*
 * RxJava 1 Subscriber base whose final onError maps the throwable to a CustomError, logs both,
 * then calls the overridable two-argument onError, which by default forwards to the ErrorHandler.
 * onCompleted does nothing.
 */
package unnamed;

import rx.Subscriber;

public abstract class CustomErrorSubscriber<T> extends Subscriber<T> {
    private static final String TAG = "wd3";
    private final ErrorHandler callback;
    private final CustomErrorMapper errorMapper;

    public CustomErrorSubscriber(ErrorHandler callback) {
        this.callback = callback;
        this.errorMapper = CustomErrorMapper.getInstance();
    }

    @Override
    public final void onError(Throwable e) {
        CustomError error = this.errorMapper.toCustomError(e);
        String str = TAG;
        AppLogger.e(str + " OnError(CustomError): " + error);
        // Logs the cause when there is one, otherwise the throwable itself.
        Throwable throwable = e.getCause() == null ? e : e.getCause();
        AppLogger.e(str + " Cause: " + throwable);
        onError(e, error);
    }

    @Override
    public void onCompleted() {
    }

    public void onError(Throwable e, CustomError error) {
        this.callback.handleError(e, error);
    }
}
