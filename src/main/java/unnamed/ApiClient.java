package unnamed;

/**
 * Retrofit interface of the ApiClient endpoints; ServiceRegistry builds it with
 * create(ApiClient.class).
 */
public interface ApiClient {
}
