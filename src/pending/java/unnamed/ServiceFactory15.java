/*
 * Dagger factory that produces a PostDataSource by handing a PostApi to the module's
 * provideCloudBinding21 method; a null result throws through checkNotNullFromProvides.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ServiceFactory15 implements Factory<PostDataSource> {
    private final PostSourceModule module;
    private final Provider<PostApi> provider;

    public ServiceFactory15(PostSourceModule module, Provider<PostApi> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ServiceFactory15 create(PostSourceModule module, Provider<PostApi> provider) {
        return new ServiceFactory15(module, provider);
    }

    public static PostDataSource provide(PostSourceModule module, PostApi api) {
        return Preconditions.checkNotNullFromProvides(module.provideCloudBinding21(api));
    }

    @Override
    public PostDataSource get() {
        // Every get resolves the PostApi provider anew and calls the module again, so this factory
        // keeps no instance of its own.
        return provide(this.module, this.provider.get());
    }
}
