/*
 * Builds a ConnectionRepository, Dagger-style, from an IgnoredUsersFragment, a SessionService, two
 * strings and an analytics tracker, passed in that order to the module's createRepository. Each
 * get resolves all five providers afresh before calling the module.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.elbelia.forum.feature.connection.IgnoredUsersFragment;

public final class ConnectionRepositoryFactory implements Factory<ConnectionRepository> {
    private final ConnectionModule module;

    private final Provider<IgnoredUsersFragment> connectionProvider;

    private final Provider<SessionService> sessionServiceProvider;

    /**
     * Both string providers have the type Provider<String>, so only their position tells them
     * apart. Swapping the two arguments in create or the constructor would still compile and would
     * silently exchange the values.
     */
    private final Provider<String> firstStringProvider;

    private final Provider<String> secondStringProvider;

    private final Provider<ElbeliaAnalyticsTracker> analyticsTrackerProvider;

    public ConnectionRepositoryFactory(ConnectionModule module, Provider<IgnoredUsersFragment> connectionProvider, Provider<SessionService> sessionServiceProvider, Provider<String> firstStringProvider, Provider<String> secondStringProvider, Provider<ElbeliaAnalyticsTracker> analyticsTrackerProvider) {
        this.module = module;
        this.connectionProvider = connectionProvider;
        this.sessionServiceProvider = sessionServiceProvider;
        this.firstStringProvider = firstStringProvider;
        this.secondStringProvider = secondStringProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    public static ConnectionRepositoryFactory create(ConnectionModule module, Provider<IgnoredUsersFragment> connectionProvider, Provider<SessionService> sessionServiceProvider, Provider<String> firstStringProvider, Provider<String> secondStringProvider, Provider<ElbeliaAnalyticsTracker> analyticsTrackerProvider) {
        return new ConnectionRepositoryFactory(module, connectionProvider, sessionServiceProvider, firstStringProvider, secondStringProvider, analyticsTrackerProvider);
    }

    /**
     * Static path that skips the providers. It throws instead of returning null when the module
     * yields null.
     */
    public static ConnectionRepository provideRepository(ConnectionModule module, IgnoredUsersFragment connection, SessionService sessionService, String firstString, String secondString, ElbeliaAnalyticsTracker analyticsTracker) {
        return Preconditions.checkNotNullFromProvides(module.createRepository(connection, sessionService, firstString, secondString, analyticsTracker));
    }

    @Override
    public ConnectionRepository get() {
        // Providers are resolved left to right, so any side effects of obtaining them happen in
        // parameter order.
        return provideRepository(module, connectionProvider.get(), sessionServiceProvider.get(), firstStringProvider.get(), secondStringProvider.get(), analyticsTrackerProvider.get());
    }
}
