package unnamed;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * The cloud store answers every read. The disk store only backs creator settings and the current
 * creator.
 */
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
        return this.cloudDataStore.getThreadCreator(threadId);
    }

    @NotNull
    public final Resource2<Page<TransactionItem>> getCreatorHistory(@Nullable PagingParam pagingParam, @Nullable Long from, @Nullable Long to) {
        // Nullable paging and range values pass through unchanged.
        return this.cloudDataStore.getCreatorHistory(pagingParam, from, to);
    }

    /** Fetches from the cloud store, caching on success and falling back to disk otherwise. */
    @NotNull
    public final Resource2<CreatorSetting> getCreatorSettings() {
        Resource2<CreatorSetting> creatorSettings = this.cloudDataStore.getCreatorSettings();
        // Any non-Success result triggers the disk read. That result is returned even if it also
        // fails.
        if (creatorSettings instanceof Resource2.Success) {
            // The disk copy is written before returning, so it holds the last successful cloud
            // value.
            this.diskDataStore.setCreatorSettings((CreatorSetting) ((Resource2.Success) creatorSettings).getData());
        } else {
            creatorSettings = this.diskDataStore.getCreatorSettings();
        }
        return creatorSettings;
    }

    @NotNull
    public final Resource2<ChannelResultMapped> getChannelList() {
        return this.cloudDataStore.getChannelList();
    }

    /** Fetches from the cloud store, caching on success and falling back to disk otherwise. */
    @NotNull
    public final Resource2<CoinSetting> getCurrentCreator() {
        Resource2<CoinSetting> currentCoin = this.cloudDataStore.getCurrentCreator();
        // As with settings, any non-Success cloud result is replaced wholesale by the disk result.
        if (currentCoin instanceof Resource2.Success) {
            this.diskDataStore.setCurrentCreator((CoinSetting) ((Resource2.Success) currentCoin).getData());
        } else {
            currentCoin = this.diskDataStore.getCurrentCreator();
        }
        return currentCoin;
    }

    @NotNull
    public final Resource2<CoinTransactions> getCreatorFeed(@Nullable PagingParam pagingParam, @Nullable TransactionKind transactionKind, @Nullable Long from, @Nullable Long to) {
        return this.cloudDataStore.getCreatorFeed(pagingParam, transactionKind, from, to);
    }

    @NotNull
    public final Resource2<List<Creator>> getChannelCreators(@NotNull String channelId) {
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        return this.cloudDataStore.getChannelCreators(channelId);
    }

    @NotNull
    public final Resource2<IncomeCalculatorInfo> getIncomeCalculatorInfo(int coin) {
        // coin is passed on without validation.
        return this.cloudDataStore.getIncomeCalculatorInfo(coin);
    }
}
