package unnamed;

public final class UserProfileNavigationFactory implements Factory<UserProfileNavigation> {
    public static UserProfileNavigation provideUserProfileNavigation(NavigatorFactory navigatorFactory, SessionService sessionService) {
        // The created navigation passes through Preconditions2.checkNotNull before it is returned.
        return (UserProfileNavigation) Preconditions2.checkNotNull(navigatorFactory.createUserProfileNavigation(sessionService));
    }
}
