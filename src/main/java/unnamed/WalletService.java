package unnamed;

import com.elbelia.core.data.model.form.RedeemPostForm;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;
import javax.inject.Provider;

/**
 * The wallet screens' service: each method forwards to RedeemRepository and attaches the session
 * error callback with doOnError, as BankAccountService does for bank accounts.
 */
public class WalletService {

    private final RedeemRepository walletRepository;
    private final Provider<Action1<Throwable>> errorTransformer;

    @Inject
    public WalletService(RedeemRepository walletRepository,
            Provider<Action1<Throwable>> errorTransformer) {
        this.walletRepository = walletRepository;
        this.errorTransformer = errorTransformer;
    }

    /**
     * errorTransformer.get() is called on every request, not once at construction.
     */
    public Observable<ThreadSummary> getSummary() {
        return walletRepository.getSummary().doOnError(errorTransformer.get());
    }

    /**
     * One page of redeemed items; the request carries the page size and the cursor of the page
     * before (none for the first page).
     */
    public Observable<CursoredList<WalletTransaction>> getRedeemedItems(PageRequest request) {
        return walletRepository.getRedeemDetail(request).doOnError(errorTransformer.get());
    }

    public Observable<ActionResponse> submitRedeem(RedeemPostForm postForm) {
        return walletRepository.submitRedeem(postForm).doOnError(errorTransformer.get());
    }

    public Observable<ActionResponse> submitRedeemDraft(RedeemPostForm postForm) {
        return walletRepository.submitRedeemDraft(postForm).doOnError(errorTransformer.get());
    }
}
