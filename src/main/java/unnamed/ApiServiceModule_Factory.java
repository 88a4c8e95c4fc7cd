/*
 * Builds a ForumRemoteDataSource for Dagger on demand. get() pulls a CloudSource from the injected
 * provider and passes it, with the stored PostSourceModule, to provideInstance. provideInstance
 * delegates to the module's provideCloudBinding31 and rejects a null result through
 * Preconditions.checkNotNull.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiServiceModule_Factory implements Factory<ForumRemoteDataSource> {
    private final Provider<CloudSource> cloudSourceProvider;
    private final PostSourceModule module;

    public ApiServiceModule_Factory(PostSourceModule postSourceModule, Provider<CloudSource> provider) {
        this.module = postSourceModule;
        this.cloudSourceProvider = provider;
    }

    public static ApiServiceModule_Factory create(PostSourceModule postSourceModule, Provider<CloudSource> provider) {
        return new ApiServiceModule_Factory(postSourceModule, provider);
    }

    /**
     * Static, so callers can build the value without a factory instance; a null from the module
     * throws NullPointerException instead of being returned.
     */
    public static ForumRemoteDataSource provideInstance(PostSourceModule postSourceModule, CloudSource cloudSource) {
        return Preconditions.checkNotNull(postSourceModule.provideCloudBinding31(cloudSource));
    }

    @Override
    public ForumRemoteDataSource get() {
        return provideInstance(this.module, this.cloudSourceProvider.get());
    }
}
