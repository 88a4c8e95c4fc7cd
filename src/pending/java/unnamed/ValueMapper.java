/*
 * A Dagger factory that supplies a ThreadDetailIntentFactoryApi by asking the injected
 * NavigatorFactory to create one. get calls map on every request, so nothing is cached.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ValueMapper implements Factory<ThreadDetailIntentFactoryApi> {
    private final NavigatorFactory navigatorFactory;

    public ValueMapper(NavigatorFactory navigatorFactory) {
        this.navigatorFactory = navigatorFactory;
    }

    @Override
    public ThreadDetailIntentFactoryApi get() {
        return map(navigatorFactory);
    }

    public static ThreadDetailIntentFactoryApi map(NavigatorFactory navigatorFactory) {
        // Throws if createThreadDetailIntentFactory returns null.
        return Preconditions.checkNotNullFromProvides(navigatorFactory.createThreadDetailIntentFactory());
    }
}
