/*
 * Dagger factory that builds a PostDataRepository from two ForumRemoteDataSource providers. get
 * resolves both providers and hands the results to newInstance, which passes them to the
 * constructor in the same order. create is the static entry point that wraps the two providers
 * into a factory.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProviderPairFactory implements Factory<PostDataRepository> {
    private final Provider<ForumRemoteDataSource> firstDataSourceProvider;
    private final Provider<ForumRemoteDataSource> secondDataSourceProvider;

    public ProviderPairFactory(Provider<ForumRemoteDataSource> firstDataSourceProvider,
                               Provider<ForumRemoteDataSource> secondDataSourceProvider) {
        this.firstDataSourceProvider = firstDataSourceProvider;
        this.secondDataSourceProvider = secondDataSourceProvider;
    }

    @Override
    public PostDataRepository get() {
        // Both providers are resolved on every call, so each get builds a new PostDataRepository
        // from whatever they return.
        return newInstance(firstDataSourceProvider.get(), secondDataSourceProvider.get());
    }

    public static ProviderPairFactory create(
            Provider<ForumRemoteDataSource> firstDataSourceProvider,
            Provider<ForumRemoteDataSource> secondDataSourceProvider) {
        return new ProviderPairFactory(firstDataSourceProvider, secondDataSourceProvider);
    }

    /**
     * The first source becomes the constructor's first argument. Both parameters share one type,
     * so providers passed to create in swapped order reach the constructor swapped, and the
     * compiler cannot catch it.
     */
    public static PostDataRepository newInstance(
            ForumRemoteDataSource forumRemoteDataSource, ForumRemoteDataSource forumRemoteDataSource2) {
        return new PostDataRepository(forumRemoteDataSource, forumRemoteDataSource2);
    }
}
