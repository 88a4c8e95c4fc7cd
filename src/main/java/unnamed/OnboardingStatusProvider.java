/*
 * A no-argument function that returns the session storage's debug-mode flag. The flag is read
 * again on each invocation, not captured when the object is built.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class OnboardingStatusProvider extends Lambda<Boolean> implements Function0<Boolean> {

    final SessionStorage sessionStorage;

    OnboardingStatusProvider(SessionStorage sessionStorage) {
        super(0);
        this.sessionStorage = sessionStorage;
    }

    @Override
    @NotNull
    public final Boolean invoke() {
        return this.sessionStorage.isDebugMode();
    }
}
