/*
 * Exposes PostSourceModule.provideCloudCommentDataSource as a Dagger Factory. get() obtains a
 * CloudCommentDataSource from the provider and hands it with the module to the static helper,
 * which calls the module and null-checks the result. Because nothing is cached, each get()
 * produces whatever the module returns on that call.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a CommentDataSource from
 * PostSourceModule.provideCloudCommentDataSource, with fresh values from its providers on each
 * get().
 */
public final class ProvideCloudCommentDataSourceFactory implements Factory<CommentDataSource> {
    private final PostSourceModule module;
    private final Provider<CloudCommentDataSource> cloudCommentDataSourceProvider;

    public ProvideCloudCommentDataSourceFactory(PostSourceModule module, Provider<CloudCommentDataSource> cloudCommentDataSourceProvider) {
        this.module = module;
        this.cloudCommentDataSourceProvider = cloudCommentDataSourceProvider;
    }

    public static ProvideCloudCommentDataSourceFactory create(PostSourceModule module, Provider<CloudCommentDataSource> cloudCommentDataSourceProvider) {
        return new ProvideCloudCommentDataSourceFactory(module, cloudCommentDataSourceProvider);
    }

    public static CommentDataSource provideCloudCommentDataSource(PostSourceModule module, CloudCommentDataSource cloudCommentDataSource) {
        // checkNotNullFromProvides raises NullPointerException when the module yields null, so no
        // null CommentDataSource is injected.
        return Preconditions.checkNotNullFromProvides(module.provideCloudCommentDataSource(cloudCommentDataSource));
    }

    @Override
    public CommentDataSource get() {
        // Reading the provider here defers resolving the dependency until a CommentDataSource is
        // actually requested.
        return provideCloudCommentDataSource(module, cloudCommentDataSourceProvider.get());
    }
}
