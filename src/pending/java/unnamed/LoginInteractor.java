package unnamed;

import javax.inject.Inject;

/**
 * Holds injected auth storage, network state and an error callback provider; it exposes no
 * operations of its own.
 */
public class LoginInteractor {
    private final AuthLocalStore authRepository;
    private final Provider2<ActionCallback<Throwable>> errorEvents;
    private final NetworkMonitor sessionStore;

    @Inject
    public LoginInteractor(
        AuthLocalStore authRepository,
        NetworkMonitor sessionStore,
        Provider2<ActionCallback<Throwable>> errorEvents
    ) {
        this.authRepository = authRepository;
        this.sessionStore = sessionStore;
        this.errorEvents = errorEvents;
    }
}
