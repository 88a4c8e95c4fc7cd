/*
 * Reads wallet redeem data from a cloud source, using a disk source as fallback and cache, and
 * forwards redeem submissions to the cloud source. Reads try the cloud stream first and switch to
 * the disk source's stream on error. An observer is then attached that saves the result to disk.
 * Submissions have no fallback and are not saved.
 */
package unnamed;

import com.elbelia.core.data.model.form.RedeemPostForm;

import javax.inject.Inject;
import javax.inject.Named;
import rx.Observable;
import rx.functions.Action1;

public class RedeemRepository {
    private final RedeemDataSource cloudSource;
    private final RedeemDataSource diskSource;

    @Inject
    public RedeemRepository(@Named("CLOUD") RedeemDataSource cloudSource,
                            @Named("DISK") RedeemDataSource diskSource) {
        this.cloudSource = cloudSource;
        this.diskSource = diskSource;
    }

    public Observable<CursoredList<WalletTransaction>> getRedeemDetail(final PageRequest request) {
        // The fallback disk observable is built as soon as this chain is assembled, not only after
        // the cloud fails. The save step sits after the fallback, so results that came from disk
        // also pass through it.
        return cloudSource.getRedeemDetail(request)
                .onErrorResumeNext(diskSource.getRedeemDetail(request))
                .doOnEach(new ActionCallbackObserver<>(new Action1<CursoredList<WalletTransaction>>() {
                    @Override
                    public void call(CursoredList<WalletTransaction> result) {
                        diskSource.saveRedeemDetail(result, request);
                    }
                }));
    }

    public Observable<ActionResponse> submitRedeem(RedeemPostForm postForm) {
        return cloudSource.submitRedeem(postForm);
    }

    public Observable<ActionResponse> submitRedeemDraft(RedeemPostForm postForm) {
        return cloudSource.submitRedeemDraft(postForm);
    }

    public Observable<ThreadSummary> getSummary() {
        return cloudSource.getSummary().onErrorResumeNext(diskSource.getSummary())
                .doOnEach(new ActionCallbackObserver<>(new Action1<ThreadSummary>() {
                    @Override
                    public void call(ThreadSummary value) {
                        diskSource.saveSummary(value);
                    }
                }));
    }

}
