package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory. Each get() builds a new CommentDataRepository from fresh values of its
 * providers, and nothing is cached here.
 */
public final class CommentDataRepositoryFactory implements Factory<CommentDataRepository> {
    private final Provider<CommentDataSource> commentDataSourceProvider;

    public CommentDataRepositoryFactory(Provider<CommentDataSource> commentDataSourceProvider) {
        this.commentDataSourceProvider = commentDataSourceProvider;
    }

    public static CommentDataRepositoryFactory create(Provider<CommentDataSource> commentDataSourceProvider) {
        return new CommentDataRepositoryFactory(commentDataSourceProvider);
    }

    public static CommentDataRepository newInstance(CommentDataSource commentDataSource) {
        return new CommentDataRepository(commentDataSource);
    }

    @Override
    public CommentDataRepository get() {
        return newInstance(commentDataSourceProvider.get());
    }
}
