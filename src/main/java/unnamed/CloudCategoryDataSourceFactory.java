/*
 * Dagger factory for CloudCategoryDataSource. create stores three providers. get reads one value
 * from each and passes them to newInstance in the order tracker, category API, category tree API,
 * and newInstance calls the constructor.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory. Each get() builds a new CloudCategoryDataSource from fresh values of its
 * providers, and nothing is cached here.
 */
public final class CloudCategoryDataSourceFactory implements Factory<CloudCategoryDataSource> {
    /**
     * Read only in get(); what each provider returns is decided by its own binding.
     */
    private final Provider<AnalyticsTracker4> analyticsTracker4Provider;
    private final Provider<CategoryApi> categoryApiProvider;
    private final Provider<CategoryTreeApi> categoryTreeApiProvider;

    public CloudCategoryDataSourceFactory(Provider<AnalyticsTracker4> analyticsTracker4Provider, Provider<CategoryApi> categoryApiProvider, Provider<CategoryTreeApi> categoryTreeApiProvider) {
        this.analyticsTracker4Provider = analyticsTracker4Provider;
        this.categoryApiProvider = categoryApiProvider;
        this.categoryTreeApiProvider = categoryTreeApiProvider;
    }

    /**
     * Static creation point used by the component; it does the same as the constructor.
     */
    public static CloudCategoryDataSourceFactory create(Provider<AnalyticsTracker4> analyticsTracker4Provider, Provider<CategoryApi> categoryApiProvider, Provider<CategoryTreeApi> categoryTreeApiProvider) {
        return new CloudCategoryDataSourceFactory(analyticsTracker4Provider, categoryApiProvider, categoryTreeApiProvider);
    }

    /**
     * Lets the graph build an instance from values it already holds, without going through the
     * providers.
     */
    public static CloudCategoryDataSource newInstance(AnalyticsTracker4 analyticsTracker4, CategoryApi categoryApi, CategoryTreeApi categoryTreeApi) {
        return new CloudCategoryDataSource(analyticsTracker4, categoryApi, categoryTreeApi);
    }

    @Override
    public CloudCategoryDataSource get() {
        // Asks each provider once per call, in constructor-parameter order.
        return newInstance(analyticsTracker4Provider.get(), categoryApiProvider.get(), categoryTreeApiProvider.get());
    }
}
