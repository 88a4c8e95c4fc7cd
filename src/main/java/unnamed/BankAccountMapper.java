package unnamed;

import com.elbelia.forum.model.BankAccount;

import java.util.ArrayList;
import java.util.List;

/**
 * @see BankAccount
 */
public final class BankAccountMapper {

  private BankAccountMapper() {
  }

  /**
   * The user's bank accounts (v1/user/bank_accounts) in the payload's order, each with its bank
   * through BankMapper. A payload without "data" gives an empty list.
   */
  public static List<BankAccount> toBankAccounts(ApiPayload<BankAccountInfo> response) {
    List<BankAccount> accounts = new ArrayList<>();
    if (response.getData() != null) {
      for (BankAccountInfo info : response.getData()) {
        accounts.add(new BankAccount(info.getAccountId(), BankMapper.toBank(info.getBank()),
            info.getAccountName(), info.getAccountNumber()));
      }
    }
    return accounts;
  }
}
