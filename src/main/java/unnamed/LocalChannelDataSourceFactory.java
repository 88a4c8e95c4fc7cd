/*
 * Supplies LocalChannelDataSource to the injection graph from three providers: Gson, SettingKeys
 * and Logger. Every get() draws one value from each, in that order, and hands them to newInstance,
 * which passes them straight to the data source's constructor. newInstance can also be called
 * directly with ready values.
 */
package unnamed;

import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory. Each get() builds a new LocalChannelDataSource from fresh values of its
 * providers, and nothing is cached here.
 */
public final class LocalChannelDataSourceFactory implements Factory<LocalChannelDataSource> {
    /**
     * The three providers are only read inside get(), so constructing the factory asks none of
     * them for a value.
     */
    private final Provider<Gson> gsonProvider;
    private final Provider<SettingKeys> settingKeysProvider;
    private final Provider<Logger> loggerProvider;

    public LocalChannelDataSourceFactory(Provider<Gson> gsonProvider, Provider<SettingKeys> settingKeysProvider, Provider<Logger> loggerProvider) {
        this.gsonProvider = gsonProvider;
        this.settingKeysProvider = settingKeysProvider;
        this.loggerProvider = loggerProvider;
    }

    /**
     * create() does nothing more than the public constructor.
     */
    public static LocalChannelDataSourceFactory create(Provider<Gson> gsonProvider, Provider<SettingKeys> settingKeysProvider, Provider<Logger> loggerProvider) {
        return new LocalChannelDataSourceFactory(gsonProvider, settingKeysProvider, loggerProvider);
    }

    public static LocalChannelDataSource newInstance(Gson gson, SettingKeys settingKeys, Logger logger) {
        return new LocalChannelDataSource(gson, settingKeys, logger);
    }

    @Override
    public LocalChannelDataSource get() {
        // Arguments are evaluated left to right, so Gson, then SettingKeys, then Logger are
        // fetched on each call.
        return newInstance(gsonProvider.get(), settingKeysProvider.get(), loggerProvider.get());
    }
}
