/*
 * Builds the GroupDataRepository for injection, either through get() with its two providers or
 * directly through newInstance with sources already in hand; create only wraps the providers.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory. Each get() builds a new GroupDataRepository from fresh values of its
 * providers, and nothing is cached here.
 */
public final class GroupDataRepositoryFactory implements Factory<FeedbackRepository> {
    private final Provider<FeedbackRepository> groupDataSourceProvider;
    private final Provider<FeedbackRepository> groupDataSource2Provider;

    public GroupDataRepositoryFactory(Provider<FeedbackRepository> groupDataSourceProvider, Provider<FeedbackRepository> groupDataSource2Provider) {
        this.groupDataSourceProvider = groupDataSourceProvider;
        this.groupDataSource2Provider = groupDataSource2Provider;
    }

    public static GroupDataRepositoryFactory create(Provider<FeedbackRepository> groupDataSourceProvider, Provider<FeedbackRepository> groupDataSource2Provider) {
        return new GroupDataRepositoryFactory(groupDataSourceProvider, groupDataSource2Provider);
    }

    public static GroupDataRepository newInstance(FeedbackRepository cloud, FeedbackRepository disk) {
        return new GroupDataRepository(cloud, disk);
    }

    @Override
    public FeedbackRepository get() {
        // The first provider's value becomes cloud and the second's disk, matching the
        // constructor's order; passing the providers to create the other way round would swap
        // where every call goes.
        return newInstance(groupDataSourceProvider.get(), groupDataSource2Provider.get());
    }
}
