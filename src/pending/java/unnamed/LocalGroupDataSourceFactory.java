package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory. Each get() builds a new LocalGroupDataSource from fresh values of its
 * providers, and nothing is cached here.
 */
public final class LocalGroupDataSourceFactory implements Factory<LocalGroupDataSource> {
    private final Provider<CommunityDao> communityDaoProvider;
    private final Provider<GroupMemberDao> groupMemberDaoProvider;

    public LocalGroupDataSourceFactory(Provider<CommunityDao> communityDaoProvider, Provider<GroupMemberDao> groupMemberDaoProvider) {
        this.communityDaoProvider = communityDaoProvider;
        this.groupMemberDaoProvider = groupMemberDaoProvider;
    }

    public static LocalGroupDataSourceFactory create(Provider<CommunityDao> communityDaoProvider, Provider<GroupMemberDao> groupMemberDaoProvider) {
        return new LocalGroupDataSourceFactory(communityDaoProvider, groupMemberDaoProvider);
    }

    public static LocalGroupDataSource newInstance(CommunityDao communityDao, GroupMemberDao groupMemberDao) {
        return new LocalGroupDataSource(communityDao, groupMemberDao);
    }

    @Override
    public LocalGroupDataSource get() {
        return newInstance(communityDaoProvider.get(), groupMemberDaoProvider.get());
    }
}
