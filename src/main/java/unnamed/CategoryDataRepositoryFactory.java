/*
 * Builds a CategoryDataRepository for the injection graph. Each get() asks both providers for a
 * value, first then second, and passes them to the repository constructor, so nothing is cached
 * here. newInstance does the same from values already at hand.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory. Each get() builds a new CategoryDataRepository from fresh values of its
 * providers, and nothing is cached here.
 */
public final class CategoryDataRepositoryFactory implements Factory<CategoryDataRepository> {
    private final Provider<CategoryDataSource> categoryDataSourceProvider;
    /**
     * The second source comes from its own provider, which may supply a different instance than
     * the first.
     */
    private final Provider<CategoryDataSource> categoryDataSource2Provider;

    public CategoryDataRepositoryFactory(Provider<CategoryDataSource> categoryDataSourceProvider, Provider<CategoryDataSource> categoryDataSource2Provider) {
        this.categoryDataSourceProvider = categoryDataSourceProvider;
        this.categoryDataSource2Provider = categoryDataSource2Provider;
    }

    public static CategoryDataRepositoryFactory create(Provider<CategoryDataSource> categoryDataSourceProvider, Provider<CategoryDataSource> categoryDataSource2Provider) {
        return new CategoryDataRepositoryFactory(categoryDataSourceProvider, categoryDataSource2Provider);
    }

    public static CategoryDataRepository newInstance(CategoryDataSource categoryDataSource, CategoryDataSource categoryDataSource2) {
        return new CategoryDataRepository(categoryDataSource, categoryDataSource2);
    }

    @Override
    public CategoryDataRepository get() {
        return newInstance(categoryDataSourceProvider.get(), categoryDataSource2Provider.get());
    }
}
