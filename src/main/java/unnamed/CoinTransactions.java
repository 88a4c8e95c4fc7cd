package unnamed;

/**
 * A creator's coin transactions by thread (v1/creators/threads), as CoinRepository.getCoinTransactions
 * answers them. No compiled caller reads a member of it yet: its members come with the converter
 * that builds it.
 */
public class CoinTransactions {
}
