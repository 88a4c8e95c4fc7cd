package unnamed;

/**
 * Retrofit interface of the CategoryApi endpoints; ServiceRegistry builds it with
 * create(CategoryApi.class).
 */
public interface CategoryApi {
}
