package unnamed;

/**
 * Retrofit interface of the CommentApi endpoints; ServiceRegistry builds it with
 * create(CommentApi.class).
 */
public interface CommentApi {
}
