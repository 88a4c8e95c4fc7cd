/*
 * Converts API bank responses into Bank models, one at a time or as a map keyed by id; both
 * methods return null for null input.
 */
package unnamed;

import com.elbelia.forum.model.Bank;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * @see Bank
 */
public final class BankMapper {
  public static Bank toBank(NamedIdentity bankResponse) {
    if (bankResponse == null) {
      return null;
    }
    return new Bank(bankResponse.getId(), bankResponse.getName());
  }

  public static Map<String, Bank> toBankMap(ApiPayload<NamedIdentity> bankMapResponse) {
    if (bankMapResponse == null) {
      return null;
    }
    // LinkedHashMap keeps response order; a repeated id replaces the earlier Bank but keeps its
    // first position.
    Map<String, Bank> bankMap = new LinkedHashMap<>();
    for (NamedIdentity bankResponse : bankMapResponse.getData()) {
      bankMap.put(bankResponse.getId(), toBank(bankResponse));
    }

    return bankMap;
  }
}
