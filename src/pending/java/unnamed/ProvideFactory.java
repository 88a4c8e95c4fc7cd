/*
 * Builds a UrlNavigation from NavigatorFactory and the session service, throwing
 * NullPointerException on a null result.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideFactory implements Factory<UrlNavigation> {

    public static UrlNavigation provide(NavigatorFactory factory, SessionService sessionService) {
        return Preconditions.checkNotNullFromProvides(factory.createUrlNavigation(sessionService));
    }
}
