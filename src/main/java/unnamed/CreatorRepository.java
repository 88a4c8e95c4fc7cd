/*
 * Reads creator and coin data through two injected CoinRepository stores, one qualified CLOUD and
 * one DISK. Most methods pass their arguments straight to the cloud store and return its Resource2
 * unchanged. Two settings reads, getCreatorSettings and getCurrentCreator, write through to disk.
 * A cloud Success is saved to the disk store before it is returned, and any other cloud result is
 * replaced by whatever the disk store returns.
 */
package unnamed;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class CreatorRepository {

    @NotNull
    private final CoinRepository cloudDataStore;

    @NotNull
    private final CoinRepository diskDataStore;

    @Inject
    public CreatorRepository(@Named("CLOUD") @NotNull CoinRepository cloudCreatorDataStore, @Named("DISK") @NotNull CoinRepository diskCreatorDataStore) {
        Intrinsics.checkNotNullParameter(cloudCreatorDataStore, "cloudCreatorDataStore");
        Intrinsics.checkNotNullParameter(diskCreatorDataStore, "diskCreatorDataStore");
        this.cloudDataStore = cloudCreatorDataStore;
        this.diskDataStore = diskCreatorDataStore;
    }

    @NotNull
    public final Resource2<CoinCollection> getThreadCreator(@NotNull String threadId) {
        Intrinsics.checkNotNullParameter(threadId, "threadId");
        return this.cloudDataStore.getThreadInfo(threadId);
    }

    @NotNull
    public final Resource2<Page<TransactionItem>> getCreatorHistory(@Nullable PagingParam pagingParam, @Nullable Long from, @Nullable Long to) {
        return this.cloudDataStore.getPagingData(pagingParam, from, to);
    }

    /** Fetches from the cloud store, caching on success and falling back to disk otherwise. */
    @NotNull
    public final Resource2<CreatorSetting> getCreatorSettings() {
        Resource2<CreatorSetting> creatorSettings = this.cloudDataStore.getCreatorSetting();
        // Only a Success carries data to save. For any other Resource2, the cloud result is
        // dropped, not merged, and the disk store's own Resource2 is returned in its place.
        if (creatorSettings instanceof Resource2.Success) {
            this.diskDataStore.setCreatorSetting((CreatorSetting) ((Resource2.Success) creatorSettings).getData());
        } else {
            creatorSettings = this.diskDataStore.getCreatorSetting();
        }
        return creatorSettings;
    }

    /**
     * Returns the cloud store's getCoinSummary result; no channel argument is involved.
     */
    @NotNull
    public final Resource2<CoinSummary> getChannelList() {
        return this.cloudDataStore.getCoinSummary();
    }

    /** Fetches from the cloud store, caching on success and falling back to disk otherwise. */
    @NotNull
    public final Resource2<CoinSetting> getCurrentCreator() {
        Resource2<CoinSetting> currentCoin = this.cloudDataStore.getCoinSetting();
        if (currentCoin instanceof Resource2.Success) {
            this.diskDataStore.setCoinSetting((CoinSetting) ((Resource2.Success) currentCoin).getData());
        } else {
            currentCoin = this.diskDataStore.getCoinSetting();
        }
        return currentCoin;
    }

    @NotNull
    public final Resource2<CoinTransactions> getCreatorFeed(@Nullable PagingParam pagingParam, @Nullable TransactionKind transactionKind, @Nullable Long from, @Nullable Long to) {
        return this.cloudDataStore.getCoinTransactions(pagingParam, transactionKind, from, to);
    }

    @NotNull
    public final Resource2<List<Creator>> getChannelCreators(@NotNull String channelId) {
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        return this.cloudDataStore.getChannelList(channelId);
    }

    /**
     * Forwards the coin amount unchanged to the cloud store's getWalletHistory.
     */
    @NotNull
    public final Resource2<ActionResponse> getIncomeCalculatorInfo(int coin) {
        return this.cloudDataStore.getWalletHistory(coin);
    }
}
