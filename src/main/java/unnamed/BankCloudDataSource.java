package unnamed;

import com.elbelia.forum.model.Bank;

import java.util.Map;

import hu.akarnokd.rxjava.interop.RxJavaInterop;
import io.reactivex.BackpressureStrategy;
import rx.Observable;

/**
 * The "CLOUD" bank source of BankRepository: the Bank Indonesia list of v1/fjb/bi_banks (BankApi),
 * keyed by bank id (BankMapper). It keeps nothing; the disk source saves what it gives.
 */
public final class BankCloudDataSource implements BankDataSource {
    private final BankApi bankApi;

    public BankCloudDataSource(BankApi bankApi) {
        this.bankApi = bankApi;
    }

    @Override
    public Observable<Map<String, Bank>> getBanks() {
        return RxJavaInterop.toV1Observable(bankApi.getBankList(), BackpressureStrategy.BUFFER)
                .map(BankMapper::toBankMap);
    }

    @Override
    public void saveBanks(Map<String, Bank> banks) {
        throw new UnsupportedOperationException("The cloud source keeps no banks");
    }
}
