package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory. Each get() builds a new LocalCategoryDataSource from fresh values of its
 * providers, and nothing is cached here.
 */
public final class LocalCategoryDataSourceFactory implements Factory<LocalCategoryDataSource> {
    private final Provider<Preferences> preferencesProvider;

    public LocalCategoryDataSourceFactory(Provider<Preferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    public static LocalCategoryDataSourceFactory create(Provider<Preferences> preferencesProvider) {
        return new LocalCategoryDataSourceFactory(preferencesProvider);
    }

    public static LocalCategoryDataSource newInstance(Preferences preferences) {
        return new LocalCategoryDataSource(preferences);
    }

    @Override
    public LocalCategoryDataSource get() {
        return newInstance(preferencesProvider.get());
    }
}
