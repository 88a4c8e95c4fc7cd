/*
 * Supplies LocalGroupDataSource to a Dagger graph. create or the constructor stores two providers,
 * and get resolves both and hands them to newInstance, which calls the constructor.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory. Each get() builds a new LocalGroupDataSource from fresh values of its
 * providers, and nothing is cached here.
 */
public final class LocalGroupDataSourceFactory implements Factory<LocalGroupDataSource> {
    private final Provider<LocalItemDataSource> generatedContentDaoProvider;
    private final Provider<PageSource> generatedTitlesDaoProvider;

    public LocalGroupDataSourceFactory(Provider<LocalItemDataSource> generatedContentDaoProvider, Provider<PageSource> generatedTitlesDaoProvider) {
        this.generatedContentDaoProvider = generatedContentDaoProvider;
        this.generatedTitlesDaoProvider = generatedTitlesDaoProvider;
    }

    public static LocalGroupDataSourceFactory create(Provider<LocalItemDataSource> generatedContentDaoProvider, Provider<PageSource> generatedTitlesDaoProvider) {
        return new LocalGroupDataSourceFactory(generatedContentDaoProvider, generatedTitlesDaoProvider);
    }

    /**
     * Static, so a caller that already holds both dependencies can build the source without a
     * factory or providers.
     */
    public static LocalGroupDataSource newInstance(LocalItemDataSource generatedContentDao, PageSource generatedTitlesDao) {
        return new LocalGroupDataSource(generatedContentDao, generatedTitlesDao);
    }

    @Override
    public LocalGroupDataSource get() {
        // The providers are read in argument order: content first, then titles. Whether they
        // return shared objects depends on their bindings.
        return newInstance(generatedContentDaoProvider.get(), generatedTitlesDaoProvider.get());
    }
}
