package unnamed;

import com.elbelia.core.data.model.form.RedeemPostForm;

import rx.Observable;

/**
 * A source of wallet redemption data; RedeemRepository holds a CLOUD one and a DISK one
 * (WalletLocalDataSource) and saves what the cloud returns through the disk one.
 */
public interface RedeemDataSource {

    Observable<CursoredList<WalletTransaction>> getRedeemDetail(PageRequest request);

    void saveRedeemDetail(CursoredList<WalletTransaction> result, PageRequest request);

    Observable<ActionResponse> submitRedeem(RedeemPostForm postForm);

    Observable<ActionResponse> submitRedeemDraft(RedeemPostForm postForm);

    Observable<ThreadSummary> getSummary();

    void saveSummary(ThreadSummary summary);
}
