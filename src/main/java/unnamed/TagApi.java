package unnamed;

/**
 * Retrofit interface of the TagApi endpoints; ServiceRegistry builds it with
 * create(TagApi.class).
 */
public interface TagApi {
}
