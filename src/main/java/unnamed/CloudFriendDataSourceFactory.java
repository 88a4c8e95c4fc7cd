package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory. Each get() builds a new CloudFriendDataSource from fresh values of its
 * providers, and nothing is cached here.
 */
public final class CloudFriendDataSourceFactory implements Factory<CloudFriendDataSource> {
    private final Provider<FriendApi> friendApiProvider;

    public CloudFriendDataSourceFactory(Provider<FriendApi> friendApiProvider) {
        this.friendApiProvider = friendApiProvider;
    }

    public static CloudFriendDataSourceFactory create(Provider<FriendApi> friendApiProvider) {
        return new CloudFriendDataSourceFactory(friendApiProvider);
    }

    public static CloudFriendDataSource newInstance(FriendApi friendApi) {
        return new CloudFriendDataSource(friendApi);
    }

    @Override
    public CloudFriendDataSource get() {
        return newInstance(friendApiProvider.get());
    }
}
