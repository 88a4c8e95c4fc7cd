package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the answer of v1/user/wallet/summary (WalletApi.getSummary): the wallet's balance
 * ("balance", a guess: no file names the key), which WalletRepository hands on as the balance row's
 * summary.
 */
public class WalletSummary {
    @SerializedName("balance")
    private long balance;

    public long getBalance() {
        return balance;
    }
}
