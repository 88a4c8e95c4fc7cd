/*
 * Declares the coin and creator data operations a repository exposes, each read returning a
 * Resource2 wrapper, plus two setters for coin and creator settings. The nested
 * CoinRepositoryDefaults class gives static bodies that take the repository as $this. Every one of
 * them rejects the call with UnsupportedOperationException, the read helpers naming Disk and the
 * setters naming Cloud. An implementation that forwards to them therefore marks that operation as
 * unsupported for its source.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public interface CoinRepository {

    @NotNull
    Resource2<CoinSetting> getCoinSetting();

    @NotNull
    Resource2<List<Creator>> getChannelList(@NotNull String channelId);

    @NotNull
    Resource2<CreatorSetting> getCreatorSetting();

    @NotNull
    Resource2<ActionResponse> getWalletHistory(int page);

    @NotNull
    Resource2<CoinCollection> getThreadInfo(@NotNull String threadId);

    @NotNull
    Resource2<CoinSummary> getCoinSummary();

    /**
     * All four arguments are nullable, so callers may leave paging, transaction kind or either end
     * of the time range unset.
     */
    @NotNull
    Resource2<CoinTransactions> getCoinTransactions(@Nullable PagingParam pagingParam, @Nullable TransactionKind transactionKind, @Nullable Long startTime, @Nullable Long endTime);

    void setCoinSetting(@NotNull CoinSetting coinSetting);

    void setCreatorSetting(@NotNull CreatorSetting creatorSetting);

    /**
     * Takes the same paging and time-range arguments as getCoinTransactions but no transaction
     * kind, and returns a Page of TransactionItem.
     */
    @NotNull
    Resource2<Page<TransactionItem>> getPagingData(@Nullable PagingParam pagingParam, @Nullable Long startTime, @Nullable Long endTime);

    /**
     * Static fallbacks mirroring the interface methods, with the repository passed first; none of
     * them reads $this, and none returns normally.
     */
    public static final class CoinRepositoryDefaults {
        @NotNull
        public static Resource2<CoinCollection> getThreadInfo(
                @NotNull CoinRepository $this, @NotNull String threadId) {
            // The null check runs first, so a null threadId fails with the Kotlin null-parameter
            // exception rather than UnsupportedOperationException.
            Intrinsics.checkNotNullParameter(threadId, "threadId");
            throw new UnsupportedOperationException("Could not do this method in Disk.");
        }

        @NotNull
        public static Resource2<Page<TransactionItem>> getPagingData(
                @NotNull CoinRepository $this,
                @Nullable PagingParam pagingParam,
                @Nullable Long startTime, @Nullable Long endTime) {
            throw new UnsupportedOperationException("Could not do this method in Disk.");
        }

        @NotNull
        public static Resource2<CoinSummary> getCoinSummary(@NotNull CoinRepository $this) {
            throw new UnsupportedOperationException("Could not do this method in Disk.");
        }

        @NotNull
        public static Resource2<CoinTransactions> getCoinTransactions(
                @NotNull CoinRepository $this,
                @Nullable PagingParam pagingParam,
                @Nullable TransactionKind transactionKind,
                @Nullable Long startTime,
                @Nullable Long endTime) {
            throw new UnsupportedOperationException("Could not do this method in Disk.");
        }

        @NotNull
        public static Resource2<List<Creator>> getChannelList(
                @NotNull CoinRepository $this, @NotNull String channelId) {
            Intrinsics.checkNotNullParameter(channelId, "channelId");
            throw new UnsupportedOperationException("Could not do this method in Disk.");
        }

        @NotNull
        public static Resource2<ActionResponse> getWalletHistory(@NotNull CoinRepository $this, int page) {
            throw new UnsupportedOperationException("Could not do this method in Disk.");
        }

        /**
         * Like the read helpers that take a String id, the setters reject a null setting before
         * throwing the unsupported-operation error.
         */
        public static void setCoinSetting(
                @NotNull CoinRepository $this, @NotNull CoinSetting coinSetting) {
            Intrinsics.checkNotNullParameter(coinSetting, "coinSetting");
            throw new UnsupportedOperationException("Could not do this method in Cloud");
        }

        public static void setCreatorSetting(
                @NotNull CoinRepository $this, @NotNull CreatorSetting creatorSetting) {
            Intrinsics.checkNotNullParameter(creatorSetting, "creatorSetting");
            throw new UnsupportedOperationException("Could not do this method in Cloud");
        }
    }
}
