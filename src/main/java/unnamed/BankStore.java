/*
 * Reads the bank map as an Observable and replaces it wholesale.
 */
package unnamed;

import com.elbelia.forum.model.Bank;

import io.reactivex.Observable;
import java.util.Map;

public interface BankStore {
    Observable<Map<String, Bank>> getBanks();
    void setBanks(Map<String, Bank> banks);
}
