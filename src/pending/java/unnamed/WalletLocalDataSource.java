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

    /**
     * Redemption is a remote action, so this disk source rejects it outright.
     */
    @Override
    public Observable<ActionResponse> redeemPoints(RedeemPostForm redeemPostForm) {
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

    @Override
    public Observable<ActionResponse> redeemVoucher(RedeemPostForm redeemPostForm) {
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

    @Override
    public void saveWalletHistories(final ApiEnvelope<RedeemResult> apiEnvelope, final PageRequest pageRequest) {
        // Only cacheable page requests are written, and they all share the single
        // "wallet_histories" key.
        if (PageRequest.isCacheable(pageRequest)) {
            this.cache.put("wallet_histories", this.gson.toJson(apiEnvelope, new TypeToken<ApiEnvelope<RedeemResult>>() {
            }.getType()), 1);
        }
    }

    @Override
    public Observable<ApiEnvelope<RedeemResult>> getWalletHistories(final PageRequest pageRequest) {
        // Deferred so the cache is read at subscription time, not when the observable is built.
        return Observable.defer(new Func0<Observable<String>>() {
            @Override
            public Observable<String> call() {
                // A non-cacheable request emits null to the parser instead of reading the cache.
                return Observable.just(PageRequest.isCacheable(pageRequest) ? WalletLocalDataSource.this.cache.get("wallet_histories") : null);
            }
        }).F(new GsonParser<>(this.gson, new TypeToken<ApiEnvelope<RedeemResult>>() {
        }));
    }

    @Override
    public void saveSummary(ThreadSummary threadSummary) {
        this.cache.put("wallet_summary", this.gson.toJson(threadSummary, new TypeToken<ThreadSummary>() {
        }.getType()), 1);
    }

    @Override
    public Observable<ThreadSummary> getSummary() {
        // Deferred so each subscription reads the current cached summary.
        return Observable.defer(new Func0<Observable<String>>() {
            @Override
            public Observable<String> call() {
                return Observable.just(WalletLocalDataSource.this.cache.get("wallet_summary"));
            }
        }).F(new GsonParser<>(this.gson, new TypeToken<ThreadSummary>() {
        }));
    }
}
