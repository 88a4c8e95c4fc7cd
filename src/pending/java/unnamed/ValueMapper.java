package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ValueMapper implements Factory<ThreadDetailIntentFactoryApi> {
    public static ThreadDetailIntentFactoryApi map(NavigatorFactory navigatorFactory) {
        return Preconditions.checkNotNullFromProvides(navigatorFactory.createThreadDetailIntentFactory());
    }
}
