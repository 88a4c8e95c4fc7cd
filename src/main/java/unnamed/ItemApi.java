package unnamed;

/**
 * Retrofit interface of the ItemApi endpoints; ServiceRegistry builds it with
 * create(ItemApi.class).
 */
public interface ItemApi {
}
