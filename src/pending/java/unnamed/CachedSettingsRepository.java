package unnamed;

import com.google.gson.Gson;

import io.reactivex.Observable;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Serves coin and creator settings as JSON strings kept in diskFileCache. All other CoinRepository
 * calls go to the shared defaults.
 */
public final class CachedSettingsRepository implements CoinRepository {
    @NotNull
    private final Gson gson;
    @NotNull
    private final SettingKeys cacheKeyBuilder;
    @NotNull
    private final Logger diskFileCache;

    @Override
    @NotNull
    public Resource2<CoinSetting> getCoinSetting() {
        // The cache is read when this method is called, not on subscription. When no string is
        // stored, Gson returns null, and that null is passed on.
        CoinSetting data = this.gson.fromJson(diskFileCache.getString(cacheKeyBuilder.getCoinSettingKey(), null), new CoinSettingTypeToken().getType());
        return ApiResults.success(data);
    }

    @Override
    @NotNull
    public Resource2<CreatorSetting> getCreatorSetting() {
        CreatorSetting data = this.gson.fromJson(diskFileCache.getString(cacheKeyBuilder.getCreatorSettingKey(), null), new CreatorSettingTypeToken().getType());
        return ApiResults.success(data);
    }

    @Override
    public void setCoinSetting(@NotNull CoinSetting coinSetting) {
        Intrinsics.checkNotNullParameter(coinSetting, "coinSetting");
        Logger cache = this.diskFileCache;
        String key = cacheKeyBuilder.getCoinSettingKey();
        // The type token gives Gson the full type. Reads and writes both name CoinSetting under
        // the same key.
        String json = this.gson.toJson(coinSetting, new CoinSettingWriteTypeToken().getType());
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        cache.putString(key, json);
    }

    @Override
    public void setCreatorSetting(@NotNull CreatorSetting creatorSetting) {
        Intrinsics.checkNotNullParameter(creatorSetting, "creatorSetting");
        Logger cache = this.diskFileCache;
        String key = cacheKeyBuilder.getCreatorSettingKey();
        // Same scheme as the coin setting, under the creator key.
        String json = this.gson.toJson(creatorSetting, new CreatorSettingWriteTypeToken().getType());
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        cache.putString(key, json);
    }

    @Inject
    public CachedSettingsRepository(@NotNull Gson gson, @NotNull SettingKeys cacheKeyBuilder, @NotNull Logger diskFileCache) {
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(cacheKeyBuilder, "cacheKeyBuilder");
        Intrinsics.checkNotNullParameter(diskFileCache, "diskFileCache");
        this.gson = gson;
        this.cacheKeyBuilder = cacheKeyBuilder;
        this.diskFileCache = diskFileCache;
    }

    @Override
    @NotNull
    public Resource2<CoinTransactions> getCoinTransactions(@Nullable PagingParam pagingParam, @Nullable TransactionKind transactionKind, @Nullable Long affiliateGroupId, @Nullable Long affiliateWalletId) {
        // Delegates to the interface defaults, passing this repository.
        return CoinRepository.CoinRepositoryDefaults.getCoinTransactions(this, pagingParam, transactionKind, affiliateGroupId, affiliateWalletId);
    }

    @Override
    @NotNull
    public Resource2<List<Creator>> getChannelList(@NotNull String roleId) {
        return CoinRepository.CoinRepositoryDefaults.getChannelList(this, roleId);
    }

    @Override
    @NotNull
    public Resource2<Page<TransactionItem>> getPagingData(@Nullable PagingParam pagingParam, @Nullable Long affiliateGroupId, @Nullable Long affiliateWalletId) {
        return CoinRepository.CoinRepositoryDefaults.getPagingData(this, pagingParam, affiliateGroupId, affiliateWalletId);
    }

    @Override
    @NotNull
    public Resource2<CoinSummary> getCoinSummary() {
        return CoinRepository.CoinRepositoryDefaults.getCoinSummary(this);
    }

    @Override
    @NotNull
    public Resource2<CoinCollection> getThreadInfo(@NotNull String threadId) {
        return CoinRepository.CoinRepositoryDefaults.getThreadInfo(this, threadId);
    }

    @Override
    @NotNull
    public Resource2<ActionResponse> getWalletHistory(int pageNumber) {
        return CoinRepository.CoinRepositoryDefaults.getWalletHistory(this, pageNumber);
    }

}
