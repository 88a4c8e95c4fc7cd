/*
 * Gson model for "wallet_id", "balance" and "transactions". balance is a primitive long, so a
 * missing key reads as 0, while a missing walletId or transactions stays null.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WalletResponse {

  @SerializedName("wallet_id")
  @Expose
  private String walletId;

  @SerializedName("balance")
  @Expose
  private long balance;

  @SerializedName("transactions")
  @Expose
  private List<Transaction> transactions;

  public long getBalance() {
    return balance;
  }

  public List<Transaction> getTransactions() {
    return transactions;
  }

  public String getWalletId() {
    return walletId;
  }
}
