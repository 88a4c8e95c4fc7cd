package unnamed;

import dagger.internal.Factory;

/**
 * Injection factory. Each get() builds a new EventCache, and nothing is cached here.
 */
public final class SettingsMapperFactory implements Factory<EventCache> {

    public static SettingsMapperFactory create() {
        return new SettingsMapperFactory();
    }

    public static EventCache newInstance() {
        return new EventCache();
    }

    @Override
    public EventCache get() {
        return newInstance();
    }
}
