package unnamed;

import javax.inject.Inject;

/**
 * Holds an error repository and a provider of error callbacks.
 */
public class ErrorHandler3 {
    private final ErrorRepository repository;
    private final Provider2<ActionCallback<Throwable>> errorEvents;

    @Inject
    public ErrorHandler3(ErrorRepository repository, Provider2<ActionCallback<Throwable>> errorEvents) {
        this.repository = repository;
        this.errorEvents = errorEvents;
    }
}
