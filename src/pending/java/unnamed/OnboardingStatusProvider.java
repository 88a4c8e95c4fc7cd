package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Reads the flag each time it is invoked, so no value is cached.
 */
final class OnboardingStatusProvider extends LambdaBase<Boolean> implements ClickListenerCallback<Boolean> {

    final SessionSettings sessionStorage;

    OnboardingStatusProvider(SessionSettings sessionStorage) {
        super(0);
        this.sessionStorage = sessionStorage;
    }

    @Override
    @NotNull
    public final Boolean invoke() {
        // Returns the session's debug-mode flag at call time.
        return this.sessionStorage.isDebugMode();
    }
}
