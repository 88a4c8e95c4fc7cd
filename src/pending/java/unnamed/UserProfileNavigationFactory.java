package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserProfileNavigationFactory implements Factory<UserProfileNavigation> {
    public static UserProfileNavigation provideUserProfileNavigation(NavigatorFactory navigatorFactory, SessionService sessionService) {
        // The created navigation passes through Preconditions.checkNotNull before it is returned.
        return (UserProfileNavigation) Preconditions.checkNotNull(navigatorFactory.createUserProfileNavigation(sessionService));
    }
}
