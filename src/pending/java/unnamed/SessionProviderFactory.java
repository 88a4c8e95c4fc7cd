/*
 * Gets a Session from the module's provideSession using the given store, config and tracker, and
 * throws if the module returns null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionProviderFactory implements Factory<Session> {
    public static Session provideSession(SessionModule module, SessionStore store, SessionConfig config,
            SessionTracker tracker) {
        return Preconditions.checkNotNullFromProvides(module.provideSession(store, config, tracker));
    }
}
