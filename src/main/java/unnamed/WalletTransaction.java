package unnamed;

/**
 * Gson model of one item of v1/user/wallet/transactions (WalletApi.getTransactions). No caller in
 * the tree reads a field of it, so it declares none.
 */
public class WalletTransaction {
}
