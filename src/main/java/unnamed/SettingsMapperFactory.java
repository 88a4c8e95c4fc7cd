package unnamed;

import dagger.internal.Factory;

/**
 * Injection factory. Each get() builds a new EventCacheKeyFactory, and nothing is cached here.
 */
public final class SettingsMapperFactory implements Factory<EventCacheKeyFactory> {

    public static SettingsMapperFactory create() {
        return new SettingsMapperFactory();
    }

    public static EventCacheKeyFactory newInstance() {
        return new EventCacheKeyFactory();
    }

    @Override
    public EventCacheKeyFactory get() {
        return newInstance();
    }
}
