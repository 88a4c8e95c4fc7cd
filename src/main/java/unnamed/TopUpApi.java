package unnamed;

/**
 * Retrofit interface of the TopUpApi endpoints; ServiceRegistry builds it with
 * create(TopUpApi.class).
 */
public interface TopUpApi {
}
