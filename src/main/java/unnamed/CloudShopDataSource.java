package unnamed;

/**
 * Built by the graph with no arguments. PostSourceModule binds it as ShopDataSource.
 */
public class CloudShopDataSource implements ShopDataSource {
}
