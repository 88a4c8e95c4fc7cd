/*
 * Maps BankResponse objects to Bank models built from their code and name, one at a time or as a
 * map keyed by code; a null input gives null.
 */
package unnamed;

import com.elbelia.forum.model.Bank;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BankMapper2 {

    public static Bank toBank(BankResponse bankResponse) {
        return bankResponse == null
                ? null
                : new Bank(bankResponse.getCode(), bankResponse.getName());
    }

    public static Map<String, Bank> toBankMap(List<BankResponse> bankResponseList) {
        if (bankResponseList == null) {
            return null;
        }

        // LinkedHashMap keeps list order; a repeated code replaces the value but keeps its first
        // slot, so codes A, B, A give keys A then B, with A from the third entry. An empty list
        // gives an empty map, and a null element fails at getCode.
        Map<String, Bank> result = new LinkedHashMap<>();
        for (BankResponse bankResponse : bankResponseList) {
            result.put(bankResponse.getCode(), toBank(bankResponse));
        }
        return result;
    }
}
