/*
 * Produces the FeedbackRepository binding. get() takes a LocalGroupDataSource from its provider
 * and passes it to PostSourceModule.provideLocalGroupDataSource, whose result must be non-null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a FeedbackRepository from
 * PostSourceModule.provideLocalGroupDataSource, with fresh values from its providers on each
 * get().
 */
public final class ProvideLocalGroupDataSourceFactory implements Factory<FeedbackRepository> {
    /**
     * Shared module instance that is never replaced, so every get() delegates to the same object.
     */
    private final PostSourceModule module;
    private final Provider<LocalGroupDataSource> localGroupDataSourceProvider;

    public ProvideLocalGroupDataSourceFactory(PostSourceModule module, Provider<LocalGroupDataSource> localGroupDataSourceProvider) {
        this.module = module;
        this.localGroupDataSourceProvider = localGroupDataSourceProvider;
    }

    public static ProvideLocalGroupDataSourceFactory create(PostSourceModule module, Provider<LocalGroupDataSource> localGroupDataSourceProvider) {
        return new ProvideLocalGroupDataSourceFactory(module, localGroupDataSourceProvider);
    }

    /**
     * Lets a caller that already holds a LocalGroupDataSource get the repository directly; a null
     * from the module raises NullPointerException here.
     */
    public static FeedbackRepository provideLocalGroupDataSource(PostSourceModule module, LocalGroupDataSource localGroupDataSource) {
        return Preconditions.checkNotNullFromProvides(module.provideLocalGroupDataSource(localGroupDataSource));
    }

    @Override
    public FeedbackRepository get() {
        // The provider lookup happens before the module call, once per get(); no instance is kept
        // between calls.
        return provideLocalGroupDataSource(module, localGroupDataSourceProvider.get());
    }
}
