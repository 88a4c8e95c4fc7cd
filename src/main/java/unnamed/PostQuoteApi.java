package unnamed;

/**
 * Retrofit interface of the PostQuoteApi endpoints; ServiceRegistry builds it with
 * create(PostQuoteApi.class).
 */
public interface PostQuoteApi {
}
