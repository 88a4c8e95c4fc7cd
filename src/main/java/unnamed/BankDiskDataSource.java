package unnamed;

import com.elbelia.forum.model.Bank;

import java.util.Map;

import rx.Observable;

/**
 * The "DISK" bank source of BankRepository: the banks kept in the Structured cache (Preferences,
 * CacheDatabaseStore). It emits nothing while none are kept, so the repository asks the cloud.
 */
public final class BankDiskDataSource implements BankDataSource {
    private final Preferences preferences;

    public BankDiskDataSource(Preferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public Observable<Map<String, Bank>> getBanks() {
        return Observable.defer(() -> {
            Map<String, Bank> banks = preferences.getBanks();
            return banks == null || banks.isEmpty() ? Observable.<Map<String, Bank>>empty() : Observable.just(banks);
        });
    }

    @Override
    public void saveBanks(Map<String, Bank> banks) {
        preferences.saveBanks(banks);
    }
}
