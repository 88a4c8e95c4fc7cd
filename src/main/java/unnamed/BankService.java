package unnamed;

import com.elbelia.forum.model.Bank;

import rx.Observable;
import rx.functions.Action1;
import javax.inject.Provider;
import java.util.Map;

import javax.inject.Inject;

public class BankService {

    private final BankRepository bankService;
    private final Provider<Action1<Throwable>> errorTransformer;

    @Inject
    public BankService(BankRepository bankService, Provider<Action1<Throwable>> errorTransformer) {
        this.bankService = bankService;
        this.errorTransformer = errorTransformer;
    }

    public Observable<Map<String, Bank>> getBanks() {
        // A fresh error hook is taken from the provider on each call; errors still reach the
        // subscriber.
        return bankService.fetchBanks()
                .doOnError(errorTransformer.get());
    }

}
