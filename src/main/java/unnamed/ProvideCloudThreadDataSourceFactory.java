/*
 * Wires PostSourceModule's cloud thread binding into Dagger's Factory contract; get() goes through
 * the static method, so both paths share one null check.
 */
package unnamed;

import com.elbelia.core.data.model.form.PostForm;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a PostRepository from PostSourceModule.provideCloudThreadBinding,
 * with fresh values from its providers on each get().
 */
public final class ProvideCloudThreadDataSourceFactory implements Factory<PostRepository<ForumThread, PostForm>> {
    /**
     * Module instance whose provideCloudThreadBinding builds each repository; it is held for the
     * factory's whole life.
     */
    private final PostSourceModule module;
    /**
     * Consulted once per get(), so this provider, not the factory, decides whether the adapter is
     * shared.
     */
    private final Provider<PostFormAdapter> postFormAdapterProvider;

    public ProvideCloudThreadDataSourceFactory(PostSourceModule module, Provider<PostFormAdapter> postFormAdapterProvider) {
        this.module = module;
        this.postFormAdapterProvider = postFormAdapterProvider;
    }

    public static ProvideCloudThreadDataSourceFactory create(PostSourceModule module, Provider<PostFormAdapter> postFormAdapterProvider) {
        return new ProvideCloudThreadDataSourceFactory(module, postFormAdapterProvider);
    }

    public static PostRepository<ForumThread, PostForm> provideCloudThreadBinding(PostSourceModule module, PostFormAdapter postFormAdapter) {
        // Throws NullPointerException if the module returns null, so callers never receive a null
        // repository.
        return Preconditions.checkNotNullFromProvides(module.provideCloudThreadBinding(postFormAdapter));
    }

    @Override
    public PostRepository<ForumThread, PostForm> get() {
        return provideCloudThreadBinding(module, postFormAdapterProvider.get());
    }
}
