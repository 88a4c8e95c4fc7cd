/*
 * Loads the bank map from disk first and falls back to the cloud source only when the disk source
 * completes without emitting. Every map that comes from the cloud is saved to disk as it passes
 * through.
 */
package unnamed;

import com.elbelia.forum.model.Bank;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;
import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func0;

public class BankRepository {
    private final BankDataSource cloudDataSource;
    private final BankDataSource diskDataSource;

    @Inject
    public BankRepository(@Named("CLOUD") BankDataSource cloudDataSource, @Named("DISK") BankDataSource diskDataSource) {
        this.cloudDataSource = cloudDataSource;
        this.diskDataSource = diskDataSource;
    }

    public Observable<Map<String, Bank>> fetchBanks() {
        return diskDataSource.getBanks().switchIfEmpty(
                Observable.defer(new Func0<Observable<Map<String, Bank>>>() {
                    @Override
                    public Observable<Map<String, Bank>> call() {
                        return cloudDataSource.getBanks().doOnNext(new Action1<Map<String, Bank>>() {
                            @Override
                            public void call(Map<String, Bank> banks) {
                                diskDataSource.saveBanks(banks);
                            }
                        });
                    }
                }));
    }
}
