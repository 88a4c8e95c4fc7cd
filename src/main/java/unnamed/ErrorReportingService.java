/*
 * Holds three dependencies supplied through an injected constructor: a backend error data source,
 * a network monitor, and a provider of actions that accept a Throwable.
 */
package unnamed;

import javax.inject.Inject;
import javax.inject.Provider;

import rx.functions.Action1;

public class ErrorReportingService {
    private final BackendErrorDataSource repository;
    private final NetworkMonitor preferences;
    private final Provider<Action1<Throwable>> errorSubject;

    @Inject
    public ErrorReportingService(BackendErrorDataSource repository, NetworkMonitor preferences, Provider<Action1<Throwable>> errorSubject) {
        this.repository = repository;
        this.preferences = preferences;
        this.errorSubject = errorSubject;
    }
}
