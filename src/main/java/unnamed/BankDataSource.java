package unnamed;

import com.elbelia.forum.model.Bank;

import java.util.Map;

import rx.Observable;

/**
 * A source of the bank list keyed by bank id (BankRepository reads a "CLOUD" and a "DISK" one:
 * the disk first, the cloud when the disk has none, saving what the cloud gives to the disk).
 */
public interface BankDataSource {
    Observable<Map<String, Bank>> getBanks();

    void saveBanks(Map<String, Bank> banks);
}
