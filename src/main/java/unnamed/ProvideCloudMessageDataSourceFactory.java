/*
 * Bridges PostSourceModule.provideCloudMessageDataSource into Dagger's Factory. get() reads a
 * CloudMessageDataSource from the provider and hands it with the module to the static helper,
 * which invokes the module and null-checks the result. The factory keeps only its two fields, so
 * the module runs on each request.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a MessageDataSource from
 * PostSourceModule.provideCloudMessageDataSource, with fresh values from its providers on each
 * get().
 */
public final class ProvideCloudMessageDataSourceFactory implements Factory<MessageDataSource> {
    private final PostSourceModule module;
    private final Provider<CloudMessageDataSource> cloudMessageDataSourceProvider;

    public ProvideCloudMessageDataSourceFactory(PostSourceModule module, Provider<CloudMessageDataSource> cloudMessageDataSourceProvider) {
        this.module = module;
        this.cloudMessageDataSourceProvider = cloudMessageDataSourceProvider;
    }

    public static ProvideCloudMessageDataSourceFactory create(PostSourceModule module, Provider<CloudMessageDataSource> cloudMessageDataSourceProvider) {
        return new ProvideCloudMessageDataSourceFactory(module, cloudMessageDataSourceProvider);
    }

    public static MessageDataSource provideCloudMessageDataSource(PostSourceModule module, CloudMessageDataSource cloudMessageDataSource) {
        // If the module returns null, checkNotNullFromProvides throws NullPointerException instead
        // of passing null on.
        return Preconditions.checkNotNullFromProvides(module.provideCloudMessageDataSource(cloudMessageDataSource));
    }

    @Override
    public MessageDataSource get() {
        // The CloudMessageDataSource is taken from the provider at call time, not at construction.
        return provideCloudMessageDataSource(module, cloudMessageDataSourceProvider.get());
    }
}
