package unnamed;

/**
 * Gson model of one item of v1/user/wallet/transactions (WalletApi.getTransactions): a wallet
 * transaction, whose fields Transaction declares (date, amount, balance after it, subject).
 */
public class WalletTransaction extends Transaction {
}
