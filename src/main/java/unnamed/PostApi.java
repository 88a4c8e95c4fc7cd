package unnamed;

/**
 * Retrofit interface of the PostApi endpoints; ServiceRegistry builds it with
 * create(PostApi.class).
 */
public interface PostApi {
}
