/*
 * Keeps two providers of the same type. create only wraps them, while newInstance calls the
 * constructor with ready values. get takes one value from each provider and hands both to
 * newInstance.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory. Each get() builds a new BadgeDataRepository from fresh values of its
 * providers, and nothing is cached here.
 */
public final class BadgeDataRepositoryFactory implements Factory<BadgeDataRepository> {
    private final Provider<BadgeDataSource> badgeDataSourceProvider;
    /**
     * Both providers have the same type, so only argument order decides which one feeds
     * badgeDataSource2. Swapping them at create swaps the sources without any error.
     */
    private final Provider<BadgeDataSource> badgeDataSource2Provider;

    public BadgeDataRepositoryFactory(Provider<BadgeDataSource> badgeDataSourceProvider, Provider<BadgeDataSource> badgeDataSource2Provider) {
        this.badgeDataSourceProvider = badgeDataSourceProvider;
        this.badgeDataSource2Provider = badgeDataSource2Provider;
    }

    public static BadgeDataRepositoryFactory create(Provider<BadgeDataSource> badgeDataSourceProvider, Provider<BadgeDataSource> badgeDataSource2Provider) {
        return new BadgeDataRepositoryFactory(badgeDataSourceProvider, badgeDataSource2Provider);
    }

    public static BadgeDataRepository newInstance(BadgeDataSource badgeDataSource, BadgeDataSource badgeDataSource2) {
        return new BadgeDataRepository(badgeDataSource, badgeDataSource2);
    }

    @Override
    public BadgeDataRepository get() {
        // Java evaluates arguments left to right, so the first provider's get runs before the
        // second's.
        return newInstance(badgeDataSourceProvider.get(), badgeDataSource2Provider.get());
    }
}
