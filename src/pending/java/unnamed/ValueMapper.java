package unnamed;

public final class ValueMapper implements Factory<ThreadDetailIntentFactoryApi> {
    public static ThreadDetailIntentFactoryApi map(NavigatorFactory navigatorFactory) {
        return Preconditions.f(navigatorFactory.createThreadDetailIntentFactory());
    }
}
