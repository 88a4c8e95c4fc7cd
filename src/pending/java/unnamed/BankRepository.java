package unnamed;

import com.elbelia.forum.model.Bank;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

public class BankRepository {
    private final BankDataSource cloudDataSource;
    private final BankDataSource diskDataSource;

    @Inject
    public BankRepository(@Named("CLOUD") BankDataSource cloudDataSource, @Named("DISK") BankDataSource diskDataSource) {
        this.cloudDataSource = cloudDataSource;
        this.diskDataSource = diskDataSource;
    }

    /**
     * Disk data come first; the cloud is asked only if the disk source emits nothing, per b0.
     */
    public m28<Map<String, Bank>> fetchBanks() {
        return diskDataSource.getBanks().b0(
                m28.j(new x25<m28<Map<String, Bank>>>() {
                    @Override
                    public m28<Map<String, Bank>> call() {
                        return cloudDataSource.getBanks().q(new v4<Map<String, Bank>>() {
                            @Override
                            public void call(Map<String, Bank> banks) {
                                // Cloud results are written to disk as they arrive.
                                diskDataSource.saveBanks(banks);
                            }
                        });
                    }
                }));
    }
}
