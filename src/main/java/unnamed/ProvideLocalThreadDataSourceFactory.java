/*
 * Supplies PostRepository<ForumThread, PostForm> by calling the module's provideDiskThreadBinding
 * with a DiskPostFormStore from its provider and rejecting a null result.
 */
package unnamed;

import com.elbelia.core.data.model.form.PostForm;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a PostRepository from PostSourceModule.provideDiskThreadBinding,
 * with fresh values from its providers on each get().
 */
public final class ProvideLocalThreadDataSourceFactory implements Factory<PostRepository<ForumThread, PostForm>> {
    /**
     * Module whose provideDiskThreadBinding does the construction; fixed for the factory's
     * lifetime.
     */
    private final PostSourceModule module;
    /**
     * Asked only inside get(), so constructing the factory creates no store.
     */
    private final Provider<DiskPostFormStore> diskPostFormStoreProvider;

    public ProvideLocalThreadDataSourceFactory(PostSourceModule module, Provider<DiskPostFormStore> diskPostFormStoreProvider) {
        this.module = module;
        this.diskPostFormStoreProvider = diskPostFormStoreProvider;
    }

    public static ProvideLocalThreadDataSourceFactory create(PostSourceModule module, Provider<DiskPostFormStore> diskPostFormStoreProvider) {
        return new ProvideLocalThreadDataSourceFactory(module, diskPostFormStoreProvider);
    }

    /**
     * Callers with a DiskPostFormStore in hand can use this directly; a null from the module
     * raises NullPointerException.
     */
    public static PostRepository<ForumThread, PostForm> provideDiskThreadBinding(PostSourceModule module, DiskPostFormStore diskPostFormStore) {
        return Preconditions.checkNotNullFromProvides(module.provideDiskThreadBinding(diskPostFormStore));
    }

    @Override
    public PostRepository<ForumThread, PostForm> get() {
        // Provider first, module second, once per call; no repository is kept between calls.
        return provideDiskThreadBinding(module, diskPostFormStoreProvider.get());
    }
}
