/*
 * Supplies the disk-backed Fjb post repository to the injection graph. get() pulls a
 * DiskPostFormRepository from its provider, hands it to the module's provideDiskFjbBinding, and
 * returns the result only if it is non-null.
 */
package unnamed;

import com.elbelia.core.data.model.form.FjbPostForm;
import com.elbelia.core.data.model.form.PostForm;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a FjbPostRepository from PostSourceModule.provideDiskFjbBinding,
 * with fresh values from its providers on each get().
 */
public final class ProvideLocalFjbDataSourceFactory implements Factory<FjbPostRepository<FjbThread, FjbPostForm>> {
    /**
     * Module whose provideDiskFjbBinding builds the repository; it is fixed at construction and
     * reused by every get().
     */
    private final PostSourceModule module;
    private final Provider<DiskPostFormRepository> diskPostFormRepositoryProvider;

    public ProvideLocalFjbDataSourceFactory(PostSourceModule module, Provider<DiskPostFormRepository> diskPostFormRepositoryProvider) {
        this.module = module;
        this.diskPostFormRepositoryProvider = diskPostFormRepositoryProvider;
    }

    public static ProvideLocalFjbDataSourceFactory create(PostSourceModule module, Provider<DiskPostFormRepository> diskPostFormRepositoryProvider) {
        return new ProvideLocalFjbDataSourceFactory(module, diskPostFormRepositoryProvider);
    }

    /**
     * Static entry point usable without a factory instance; it throws NullPointerException if the
     * module method returns null rather than passing null on.
     */
    public static FjbPostRepository<FjbThread, FjbPostForm> provideDiskFjbBinding(PostSourceModule module, DiskPostFormRepository diskPostFormRepository) {
        return Preconditions.checkNotNullFromProvides(module.provideDiskFjbBinding(diskPostFormRepository));
    }

    @Override
    public FjbPostRepository<FjbThread, FjbPostForm> get() {
        // The provider is resolved first and the module called second, so a provider that throws
        // stops the module from running; nothing is cached here, so each call yields whatever the
        // module returns.
        return provideDiskFjbBinding(module, diskPostFormRepositoryProvider.get());
    }
}
