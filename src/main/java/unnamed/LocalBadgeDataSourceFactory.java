package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory. Each get() builds a new LocalBadgeDataSource from fresh values of its
 * providers, and nothing is cached here.
 */
public final class LocalBadgeDataSourceFactory implements Factory<LocalBadgeDataSource> {
    private final Provider<Preferences> preferencesProvider;

    public LocalBadgeDataSourceFactory(Provider<Preferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    public static LocalBadgeDataSourceFactory create(Provider<Preferences> preferencesProvider) {
        return new LocalBadgeDataSourceFactory(preferencesProvider);
    }

    public static LocalBadgeDataSource newInstance(Preferences preferences) {
        return new LocalBadgeDataSource(preferences);
    }

    @Override
    public LocalBadgeDataSource get() {
        return newInstance(preferencesProvider.get());
    }
}
