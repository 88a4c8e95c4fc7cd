/*
 * Dagger factory that builds a new DefaultSessionProvider around the SessionManager taken from its
 * provider on every get call; newInstance lets generated code build one directly.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DependencyFactory11 implements Factory<DefaultSessionProvider> {
    private final Provider<SessionManager> provider;

    public DependencyFactory11(Provider<SessionManager> provider) {
        this.provider = provider;
    }

    public static DependencyFactory11 create(Provider<SessionManager> provider) {
        return new DependencyFactory11(provider);
    }

    public static DefaultSessionProvider newInstance(SessionManager delegateSessionManager) {
        return new DefaultSessionProvider(delegateSessionManager);
    }

    @Override
    public DefaultSessionProvider get() {
        return newInstance(provider.get());
    }
}
