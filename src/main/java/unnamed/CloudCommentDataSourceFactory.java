package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory. Each get() builds a new CloudCommentDataSource from fresh values of its
 * providers, and nothing is cached here.
 */
public final class CloudCommentDataSourceFactory implements Factory<CloudCommentDataSource> {
    private final Provider<CommentApi> commentApiProvider;

    public CloudCommentDataSourceFactory(Provider<CommentApi> commentApiProvider) {
        this.commentApiProvider = commentApiProvider;
    }

    public static CloudCommentDataSourceFactory create(Provider<CommentApi> commentApiProvider) {
        return new CloudCommentDataSourceFactory(commentApiProvider);
    }

    public static CloudCommentDataSource newInstance(CommentApi commentApi) {
        return new CloudCommentDataSource(commentApi);
    }

    @Override
    public CloudCommentDataSource get() {
        return newInstance(commentApiProvider.get());
    }
}
