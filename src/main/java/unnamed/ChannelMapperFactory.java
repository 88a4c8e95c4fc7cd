package unnamed;

import dagger.internal.Factory;

/**
 * Injection factory. Each get() builds a new SettingKeys, and nothing is cached here.
 */
public final class ChannelMapperFactory implements Factory<SettingKeys> {

    public static ChannelMapperFactory create() {
        return new ChannelMapperFactory();
    }

    public static SettingKeys newInstance() {
        return new SettingKeys();
    }

    @Override
    public SettingKeys get() {
        return newInstance();
    }
}
