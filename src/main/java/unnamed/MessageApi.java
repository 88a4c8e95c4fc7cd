package unnamed;

/**
 * Retrofit interface of the MessageApi endpoints; ServiceRegistry builds it with
 * create(MessageApi.class).
 */
public interface MessageApi {
}
