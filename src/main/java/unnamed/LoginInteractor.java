/*
 * Injectable holder for a local auth store, a network monitor and a provider of Throwable
 * handlers; the constructor only stores the three dependencies.
 */
package unnamed;

import javax.inject.Inject;
import javax.inject.Provider;

import rx.functions.Action1;

public class LoginInteractor {
    private final AuthLocalStore authRepository;
    /**
     * Held as a Provider, so each get() can supply a handler at call time rather than one fixed at
     * construction.
     */
    private final Provider<Action1<Throwable>> errorEvents;
    private final NetworkMonitor sessionStore;

    @Inject
    public LoginInteractor(
        AuthLocalStore authRepository,
        NetworkMonitor sessionStore,
        Provider<Action1<Throwable>> errorEvents
    ) {
        this.authRepository = authRepository;
        this.sessionStore = sessionStore;
        this.errorEvents = errorEvents;
    }
}
