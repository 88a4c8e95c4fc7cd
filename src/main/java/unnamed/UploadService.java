/*
 * Injectable class that stores a CloudStore and a Provider of Throwable handlers, the handlers
 * being obtained through that provider.
 */
package unnamed;

import javax.inject.Inject;
import javax.inject.Provider;

import rx.functions.Action1;

public class UploadService {
    private final CloudStore repository;
    private final Provider<Action1<Throwable>> errorEvents;

    @Inject
    public UploadService(CloudStore repository, Provider<Action1<Throwable>> errorEvents) {
        this.repository = repository;
        this.errorEvents = errorEvents;
    }
}
