package unnamed;

/**
 * Gson model of one coin collection of v1/coins/collections (CoinApi.fetchCoinCollections). No
 * caller in the tree reads a field of it, so it declares none.
 */
public class CollectionItem {
}
