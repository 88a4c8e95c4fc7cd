package unnamed;

import javax.inject.Inject;

/**
 * Keeps the injected storage holder and error-callback provider; the constructor does no other
 * work.
 */
public class ErrorReporter {

    private final DualStorageHolder storageHolder;
    private final Provider2<ActionCallback<Throwable>> errorCallbackProvider;

    @Inject
    public ErrorReporter(final DualStorageHolder storageHolder,
                         final Provider2<ActionCallback<Throwable>> errorCallbackProvider) {
        this.storageHolder = storageHolder;
        this.errorCallbackProvider = errorCallbackProvider;
    }
}
