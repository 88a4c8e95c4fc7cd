/*
 * Dagger factory that produces CachedSettingsRepository from providers of Gson, SettingKeys and
 * Logger. create() and the constructor only store the providers. get() resolves all three and
 * hands them to newInstance, which callers already holding the dependencies can invoke directly.
 */
package unnamed;

import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds CachedSettingsRepository from a Gson, a SettingKeys and a Logger.
 */
public final class ForumServiceFactory implements Factory<CachedSettingsRepository> {
    private final Provider<Logger> loggerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<SettingKeys> settingKeysProvider;

    /**
     * Arguments arrive in the order Gson, SettingKeys, Logger, and create and newInstance keep
     * that order.
     */
    public ForumServiceFactory(Provider<Gson> provider, Provider<SettingKeys> provider2, Provider<Logger> provider3) {
        this.gsonProvider = provider;
        this.settingKeysProvider = provider2;
        this.loggerProvider = provider3;
    }

    public static ForumServiceFactory create(Provider<Gson> provider, Provider<SettingKeys> provider2, Provider<Logger> provider3) {
        return new ForumServiceFactory(provider, provider2, provider3);
    }

    public static CachedSettingsRepository newInstance(Gson gson, SettingKeys settingKeys, Logger logger) {
        return new CachedSettingsRepository(gson, settingKeys, logger);
    }

    /**
     * Asks every provider again on each call, so each call constructs a new CachedSettingsRepository.
     */
    public CachedSettingsRepository get() {
        return newInstance(this.gsonProvider.get(), this.settingKeysProvider.get(), this.loggerProvider.get());
    }
}
