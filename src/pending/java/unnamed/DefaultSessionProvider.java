/*
 * SessionProvider whose injectable constructor receives and keeps a SessionManager.
 */
package unnamed;

import javax.inject.Inject;

public class DefaultSessionProvider implements SessionProvider {
    private final SessionManager sessionManager;

    @Inject
    public DefaultSessionProvider(SessionManager sessionManager) {
        this.sessionManager = sessionManager;
    }
}
