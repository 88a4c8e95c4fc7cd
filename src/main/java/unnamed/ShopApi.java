package unnamed;

/**
 * Retrofit interface of the ShopApi endpoints; ServiceRegistry builds it with
 * create(ShopApi.class).
 */
public interface ShopApi {
}
