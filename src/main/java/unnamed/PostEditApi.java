package unnamed;

/**
 * Retrofit interface of the PostEditApi endpoints; ServiceRegistry builds it with
 * create(PostEditApi.class).
 */
public interface PostEditApi {
}
