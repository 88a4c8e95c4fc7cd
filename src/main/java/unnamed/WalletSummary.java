package unnamed;

/**
 * Gson model of the answer of v1/user/wallet/summary (WalletApi.getSummary). No caller in the
 * tree reads a field of it, so it declares none.
 */
public class WalletSummary {
}
