package unnamed;

import com.elbelia.core.data.model.form.RedeemPostForm;

import hu.akarnokd.rxjava.interop.RxJavaInterop;
import io.reactivex.BackpressureStrategy;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * The CLOUD RedeemDataSource of RedeemRepository (WalletRepositoryFactory builds it over WalletApi):
 * the wallet's summary, its transactions and redemptions from the server. WalletApi answers in
 * RxJava 2; RedeemRepository works in RxJava 1, so each answer is handed over through the served
 * rxjava2-interop. Saving belongs to the DISK source (WalletLocalDataSource).
 */
public class WalletRepository implements RedeemDataSource {
    private final WalletApi walletApi;

    @Inject
    public WalletRepository(WalletApi walletApi) {
        this.walletApi = walletApi;
    }

    @Override
    public Observable<CursoredList<WalletTransaction>> getRedeemDetail(PageRequest request) {
        return RxJavaInterop.toV1Observable(walletApi.getTransactions(request.toQueryParams()), BackpressureStrategy.BUFFER)
                .map(page -> {
                    List<WalletTransaction> items = page.getData();
                    // The answer carries no cursor: the list is one page.
                    return new CursoredList<>(items != null ? items : Collections.<WalletTransaction>emptyList(), null);
                });
    }

    @Override
    public void saveRedeemDetail(CursoredList<WalletTransaction> result, PageRequest request) {
        throw new UnsupportedOperationException("Could not do this method in Cloud.");
    }

    @Override
    public Observable<ActionResponse> submitRedeem(RedeemPostForm postForm) {
        return RxJavaInterop.toV1Observable(walletApi.requestRedemption(postForm.getAmount(), postForm.getBankAccountId(),
                postForm.getPassword()), BackpressureStrategy.BUFFER);
    }

    /** The draft of a redemption is checked by the server before it is sent. */
    @Override
    public Observable<ActionResponse> submitRedeemDraft(RedeemPostForm postForm) {
        return RxJavaInterop.toV1Observable(walletApi.validateRedemption(postForm.getAmount(), postForm.getBankAccountId(),
                postForm.getPassword()), BackpressureStrategy.BUFFER);
    }

    /** The balance is the summary's amount, which the balance row shows (BalanceBinding reads its timestamp). */
    @Override
    public Observable<ThreadSummary> getSummary() {
        return RxJavaInterop.toV1Observable(walletApi.getSummary(), BackpressureStrategy.BUFFER)
                .map(summary -> new ThreadSummary.Builder().setTimestamp(summary.getBalance()).build());
    }

    @Override
    public void saveSummary(ThreadSummary summary) {
        throw new UnsupportedOperationException("Could not do this method in Cloud.");
    }
}
