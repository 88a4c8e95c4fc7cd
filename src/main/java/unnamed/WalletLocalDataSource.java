/*
 * Disk-backed redeem data source that stores wallet history and summary as Gson JSON in the cache
 * manager and reads them back as Observables. Save methods serialize with a TypeToken and write
 * under a fixed key. Get methods defer the cache read until subscription and map the string
 * through a GsonCacheReader built with a matching TypeToken. Submit operations are not supported
 * here and throw.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elbelia.core.data.model.form.RedeemPostForm;

import javax.inject.Inject;
import rx.Observable;
import rx.functions.Func0;

public class WalletLocalDataSource implements RedeemDataSource {
    private final CacheManager cache;
    private final Gson gson;

    @Inject
    public WalletLocalDataSource(Gson gson, CacheManager cacheStore) {
        this.gson = gson;
        this.cache = cacheStore;
    }

    @Override
    public Observable<ActionResponse> submitRedeem(RedeemPostForm redeemPostForm) {
        // Throws when the method is called, not inside an Observable, so callers get the exception
        // before anything can subscribe.
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

    @Override
    public Observable<ActionResponse> submitRedeemDraft(RedeemPostForm redeemPostForm) {
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

    @Override
    public void saveRedeemDetail(final CursoredList<WalletTransaction> apiEnvelope, final PageRequest pageRequest) {
        // Only first-page requests are written, and they all share the single
        // "wallet_histories" key.
        if (PageRequest.isFirstPage(pageRequest)) {
            this.cache.putIntValue("wallet_histories", this.gson.toJson(apiEnvelope, new TypeToken<CursoredList<WalletTransaction>>() {
            }.getType()), 1);
        }
    }

    @Override
    public Observable<CursoredList<WalletTransaction>> getRedeemDetail(final PageRequest pageRequest) {
        // With defer, the cache is read on each subscription rather than when getRedeemDetail is
        // called, so a save made in between is seen by the next subscriber.
        return Observable.defer(new Func0<Observable<String>>() {
            @Override
            public Observable<String> call() {
                // A request past the first page emits null to the parser instead of reading the cache.
                return Observable.just(PageRequest.isFirstPage(pageRequest) ? WalletLocalDataSource.this.cache.getSecondaryValue("wallet_histories") : null);
            }
        }).map(new GsonCacheReader<>(this.gson, new TypeToken<CursoredList<WalletTransaction>>() {
        }));
    }

    @Override
    public void saveSummary(ThreadSummary threadSummary) {
        // Overwrites the stored summary on every call; unlike the history, there is no first-page
        // check.
        this.cache.putIntValue("wallet_summary", this.gson.toJson(threadSummary, new TypeToken<ThreadSummary>() {
        }.getType()), 1);
    }

    @Override
    public Observable<ThreadSummary> getSummary() {
        return Observable.defer(new Func0<Observable<String>>() {
            @Override
            public Observable<String> call() {
                return Observable.just(WalletLocalDataSource.this.cache.getSecondaryValue("wallet_summary"));
            }
        }).map(new GsonCacheReader<>(this.gson, new TypeToken<ThreadSummary>() {
        }));
    }
}
