/*
 * Adapts PostSourceModule.provideCloudFjbBinding to Dagger's Factory, producing a
 * FjbPostRepository typed on FjbThread and FjbPostForm. get() reads a FjbPostFormSource from its
 * provider, and the static helper calls the module with it and null-checks the result. Nothing is
 * cached, so each get() invokes the module again.
 */
package unnamed;

import com.elbelia.core.data.model.form.FjbPostForm;
import com.elbelia.core.data.model.form.PostForm;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a FjbPostRepository from PostSourceModule.provideCloudFjbBinding,
 * with fresh values from its providers on each get().
 */
public final class ProvideCloudFjbDataSourceFactory implements Factory<FjbPostRepository<FjbThread, FjbPostForm>> {
    private final PostSourceModule module;
    private final Provider<FjbPostFormSource> fjbPostFormSourceProvider;

    public ProvideCloudFjbDataSourceFactory(PostSourceModule module, Provider<FjbPostFormSource> fjbPostFormSourceProvider) {
        this.module = module;
        this.fjbPostFormSourceProvider = fjbPostFormSourceProvider;
    }

    public static ProvideCloudFjbDataSourceFactory create(PostSourceModule module, Provider<FjbPostFormSource> fjbPostFormSourceProvider) {
        return new ProvideCloudFjbDataSourceFactory(module, fjbPostFormSourceProvider);
    }

    public static FjbPostRepository<FjbThread, FjbPostForm> provideCloudFjbBinding(PostSourceModule module, FjbPostFormSource fjbPostFormSource) {
        // checkNotNullFromProvides throws NullPointerException if the module hands back null for
        // this parameterized repository.
        return Preconditions.checkNotNullFromProvides(module.provideCloudFjbBinding(fjbPostFormSource));
    }

    @Override
    public FjbPostRepository<FjbThread, FjbPostForm> get() {
        // The FjbPostFormSource is fetched per call, so the factory keeps no instance of it.
        return provideCloudFjbBinding(module, fjbPostFormSourceProvider.get());
    }
}
