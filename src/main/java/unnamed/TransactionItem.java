package unnamed;

/**
 * One coin collection in a creator's coin history (v1/coins/collections), the item of the pages
 * that CoinRepository.getPagingData answers. No compiled caller reads a member of it yet: its
 * members come with the converter that builds it.
 */
public class TransactionItem {
}
