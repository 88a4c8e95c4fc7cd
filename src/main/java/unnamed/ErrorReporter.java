/*
 * Stores an injected DualStorageHolder and a Provider of Throwable callbacks. Because it holds a
 * Provider, a callback is obtained only when get is called on it.
 */
package unnamed;

import javax.inject.Inject;
import javax.inject.Provider;

import rx.functions.Action1;

public class ErrorReporter {

    private final DualStorageHolder storageHolder;
    private final Provider<Action1<Throwable>> errorCallbackProvider;

    @Inject
    public ErrorReporter(final DualStorageHolder storageHolder,
                         final Provider<Action1<Throwable>> errorCallbackProvider) {
        this.storageHolder = storageHolder;
        this.errorCallbackProvider = errorCallbackProvider;
    }
}
