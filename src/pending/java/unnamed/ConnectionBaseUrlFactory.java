/*
 * Provides the base URL string for the dependency graph by calling provideBaseUrl on a
 * ConnectionModule with an IgnoredUsersFragment taken from its provider. get resolves that
 * provider on every call. The static provideBaseUrl throws rather than returning null when the
 * module yields no URL.
 */
package unnamed;

import com.elbelia.forum.feature.connection.IgnoredUsersFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConnectionBaseUrlFactory implements Factory<String> {
    private final ConnectionModule module;
    private final Provider<IgnoredUsersFragment> connectionProvider;

    public ConnectionBaseUrlFactory(ConnectionModule module2, Provider<IgnoredUsersFragment> connectionProvider2) {
        this.module = module2;
        this.connectionProvider = connectionProvider2;
    }

    public static ConnectionBaseUrlFactory create(ConnectionModule module2, Provider<IgnoredUsersFragment> connectionProvider2) {
        return new ConnectionBaseUrlFactory(module2, connectionProvider2);
    }

    public static String provideBaseUrl(ConnectionModule module2, IgnoredUsersFragment connectionProvider2) {
        return Preconditions.checkNotNullFromProvides(module2.provideBaseUrl(connectionProvider2));
    }

    @Override
    public String get() {
        return provideBaseUrl(this.module, this.connectionProvider.get());
    }
}
