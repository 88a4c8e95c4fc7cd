package unnamed;

/**
 * Retrofit interface of the MediaApi endpoints; ServiceRegistry builds it with
 * create(MediaApi.class).
 */
public interface MediaApi {
}
