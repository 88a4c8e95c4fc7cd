/*
 * Supplies DataCache objects for dependency injection, built from two providers of
 * PostRepository<ForumThread, PostForm>.
 */
package unnamed;

import com.elbelia.core.data.model.form.PostForm;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory. Each get() builds a new DataCache from fresh values of its providers, and
 * nothing is cached here.
 */
public final class ThreadDataRepositoryFactory implements Factory<DataCache> {
    /**
     * Both providers have the same type, so their order matters: this one feeds the first
     * DataCache constructor argument, and the next one feeds the second.
     */
    private final Provider<PostRepository<ForumThread, PostForm>> postRepositoryProvider;
    private final Provider<PostRepository<ForumThread, PostForm>> postRepository2Provider;

    public ThreadDataRepositoryFactory(Provider<PostRepository<ForumThread, PostForm>> postRepositoryProvider, Provider<PostRepository<ForumThread, PostForm>> postRepository2Provider) {
        this.postRepositoryProvider = postRepositoryProvider;
        this.postRepository2Provider = postRepository2Provider;
    }

    /**
     * A static entry point that only wraps the constructor and keeps no shared instance.
     */
    public static ThreadDataRepositoryFactory create(Provider<PostRepository<ForumThread, PostForm>> postRepositoryProvider, Provider<PostRepository<ForumThread, PostForm>> postRepository2Provider) {
        return new ThreadDataRepositoryFactory(postRepositoryProvider, postRepository2Provider);
    }

    /**
     * Builds a DataCache straight from repositories the caller already has, with no providers
     * involved.
     */
    public static DataCache newInstance(PostRepository<ForumThread, PostForm> postRepository, PostRepository<ForumThread, PostForm> postRepository2) {
        return new DataCache(postRepository, postRepository2);
    }

    @Override
    public DataCache get() {
        // Each call asks both providers again, so whether the repositories are shared depends on
        // how the providers themselves are scoped.
        return newInstance(postRepositoryProvider.get(), postRepository2Provider.get());
    }
}
