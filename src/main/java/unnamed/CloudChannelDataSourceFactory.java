/*
 * Dagger factory for DefaultUserRepository. create stores four providers. get reads one value from
 * each and passes them to newInstance, which calls the DefaultUserRepository constructor with the
 * content API, thread repository, tracker and logger in that order.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory. Each get() builds a new DefaultUserRepository from fresh values of its
 * providers, and nothing is cached here.
 */
public final class CloudChannelDataSourceFactory implements Factory<DefaultUserRepository> {
    /**
     * Supplies the ContentApi that becomes the repository's first constructor argument.
     */
    private final Provider<ContentApi> apiClientProvider;
    private final Provider<ThreadRepository> threadRepositoryProvider;
    private final Provider<AnalyticsTracker4> analyticsTracker4Provider;
    private final Provider<Logger3> logger3Provider;

    public CloudChannelDataSourceFactory(Provider<ContentApi> apiClientProvider, Provider<ThreadRepository> threadRepositoryProvider, Provider<AnalyticsTracker4> analyticsTracker4Provider, Provider<Logger3> logger3Provider) {
        this.apiClientProvider = apiClientProvider;
        this.threadRepositoryProvider = threadRepositoryProvider;
        this.analyticsTracker4Provider = analyticsTracker4Provider;
        this.logger3Provider = logger3Provider;
    }

    public static CloudChannelDataSourceFactory create(Provider<ContentApi> apiClientProvider, Provider<ThreadRepository> threadRepositoryProvider, Provider<AnalyticsTracker4> analyticsTracker4Provider, Provider<Logger3> logger3Provider) {
        return new CloudChannelDataSourceFactory(apiClientProvider, threadRepositoryProvider, analyticsTracker4Provider, logger3Provider);
    }

    /**
     * Builds from ready values without touching the providers.
     */
    public static DefaultUserRepository newInstance(ContentApi apiClient, ThreadRepository threadRepository, AnalyticsTracker4 analyticsTracker4, Logger3 logger3) {
        return new DefaultUserRepository(apiClient, threadRepository, analyticsTracker4, logger3);
    }

    @Override
    public DefaultUserRepository get() {
        // Each call asks every provider once and returns a new repository; nothing from an earlier
        // call is reused here.
        return newInstance(apiClientProvider.get(), threadRepositoryProvider.get(), analyticsTracker4Provider.get(), logger3Provider.get());
    }
}
