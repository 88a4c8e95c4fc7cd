package unnamed;

/**
 * Data source that PostSourceModule binds under this type (CloudShopDataSource).
 */
public interface ShopDataSource {
}
