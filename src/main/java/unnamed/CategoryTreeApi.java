package unnamed;

/**
 * Retrofit interface of the CategoryTreeApi endpoints; ServiceRegistry builds it with
 * create(CategoryTreeApi.class).
 */
public interface CategoryTreeApi {
}
