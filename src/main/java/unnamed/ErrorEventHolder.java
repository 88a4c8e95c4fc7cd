/*
 * Keeps an injected error data store and a provider of Throwable actions, both set once by the
 * constructor.
 */
package unnamed;

import javax.inject.Inject;
import javax.inject.Provider;

import rx.functions.Action1;

public class ErrorEventHolder {
    private final EventErrorDataStore delegate;
    private final Provider<Action1<Throwable>> errorSubjectProvider;

    @Inject
    public ErrorEventHolder(EventErrorDataStore delegate, Provider<Action1<Throwable>> errorSubjectProvider) {
        this.delegate = delegate;
        this.errorSubjectProvider = errorSubjectProvider;
    }
}
