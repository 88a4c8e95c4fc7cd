package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory. Each get() builds a new GroupDataRepository from fresh values of its
 * providers, and nothing is cached here.
 */
public final class GroupDataRepositoryFactory implements Factory<GroupDataRepository> {
    private final Provider<GroupDataSource> groupDataSourceProvider;
    private final Provider<GroupDataSource> groupDataSource2Provider;

    public GroupDataRepositoryFactory(Provider<GroupDataSource> groupDataSourceProvider, Provider<GroupDataSource> groupDataSource2Provider) {
        this.groupDataSourceProvider = groupDataSourceProvider;
        this.groupDataSource2Provider = groupDataSource2Provider;
    }

    public static GroupDataRepositoryFactory create(Provider<GroupDataSource> groupDataSourceProvider, Provider<GroupDataSource> groupDataSource2Provider) {
        return new GroupDataRepositoryFactory(groupDataSourceProvider, groupDataSource2Provider);
    }

    public static GroupDataRepository newInstance(GroupDataSource groupDataSource, GroupDataSource groupDataSource2) {
        return new GroupDataRepository(groupDataSource, groupDataSource2);
    }

    @Override
    public GroupDataRepository get() {
        return newInstance(groupDataSourceProvider.get(), groupDataSource2Provider.get());
    }
}
