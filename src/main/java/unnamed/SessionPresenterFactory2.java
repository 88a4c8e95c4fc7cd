package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a fresh FjbPostFormSource from a PostService and an AnalyticsTracker4 every time get() is
 * called.
 */
public final class SessionPresenterFactory2 implements Factory<FjbPostFormSource> {
    private final Provider<PostService> firstProvider;
    private final Provider<AnalyticsTracker4> secondProvider;

    public SessionPresenterFactory2(Provider<PostService> firstProvider, Provider<AnalyticsTracker4> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static SessionPresenterFactory2 create(Provider<PostService> firstProvider, Provider<AnalyticsTracker4> secondProvider) {
        return new SessionPresenterFactory2(firstProvider, secondProvider);
    }

    public static FjbPostFormSource newInstance(PostService postService, AnalyticsTracker4 analyticsService) {
        return new FjbPostFormSource(postService, analyticsService);
    }

    @Override
    public FjbPostFormSource get() {
        // Both providers are resolved per call, the post service first, then the analytics
        // service.
        return newInstance(firstProvider.get(), secondProvider.get());
    }
}
