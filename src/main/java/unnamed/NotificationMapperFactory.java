package unnamed;

import dagger.internal.Factory;

/**
 * Injection factory. Each get() builds a new ThreadCacheKeys, and nothing is cached here.
 */
public final class NotificationMapperFactory implements Factory<ThreadCacheKeys> {

    public static NotificationMapperFactory create() {
        return new NotificationMapperFactory();
    }

    public static ThreadCacheKeys newInstance() {
        return new ThreadCacheKeys();
    }

    @Override
    public ThreadCacheKeys get() {
        return newInstance();
    }
}
