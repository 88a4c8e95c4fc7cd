package unnamed;

import com.elbelia.forum.model.Bank;

import io.reactivex.Observable;
import java.util.Map;

import javax.inject.Inject;

public class BankRepository2 {

    private final BankRepository bankService;
    private final Provider2<ActionCallback<Throwable>> errorTransformer;

    @Inject
    public BankRepository2(BankRepository bankService, Provider2<ActionCallback<Throwable>> errorTransformer) {
        this.bankService = bankService;
        this.errorTransformer = errorTransformer;
    }

    public Observable<Map<String, Bank>> getBanks() {
        // A fresh transformer is taken from the provider on each call and applied to the fetched
        // bank map.
        return bankService.fetchBanks()
                .compose(errorTransformer.get());
    }

}
