/*
 * Builds a new FjbPostFormSource from a PostService and an AnalyticsTracker4 pulled from its two
 * providers.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FjbPostFormSourceFactory implements Factory<FjbPostFormSource> {
    private final Provider<PostService> firstProvider;
    private final Provider<AnalyticsTracker4> secondProvider;

    public FjbPostFormSourceFactory(Provider<PostService> firstProvider, Provider<AnalyticsTracker4> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static FjbPostFormSourceFactory create(Provider<PostService> firstProvider, Provider<AnalyticsTracker4> secondProvider) {
        return new FjbPostFormSourceFactory(firstProvider, secondProvider);
    }

    /**
     * Used by get() and callable directly when both dependencies are already at hand.
     */
    public static FjbPostFormSource newInstance(PostService postService, AnalyticsTracker4 analyticsService) {
        return new FjbPostFormSource(postService, analyticsService);
    }

    @Override
    public FjbPostFormSource get() {
        // Each get() queries both providers again and returns a fresh instance; nothing is cached
        // here.
        return newInstance(firstProvider.get(), secondProvider.get());
    }
}
