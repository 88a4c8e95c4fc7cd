package unnamed;

import javax.inject.Inject;

/**
 * Only stores its collaborators; none are used in the shown code.
 */
public class ErrorReportingService {
    private final ErrorReportRepository repository;
    private final NetworkMonitor preferences;
    private final ReverseRouter<Callback<Throwable>> errorSubject;

    @Inject
    public ErrorReportingService(ErrorReportRepository repository, NetworkMonitor preferences, ReverseRouter<Callback<Throwable>> errorSubject) {
        this.repository = repository;
        this.preferences = preferences;
        this.errorSubject = errorSubject;
    }
}
