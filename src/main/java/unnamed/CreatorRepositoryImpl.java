/*
 * Each CoinRepository read wraps a creatorApi call in a Function0, runs it through an ApiResults
 * executor into a Resource2, and maps that result into the domain type with a Function1. Most
 * mappers are stateless shared INSTANCE singletons. The creator-list mapper is a local class
 * because it reads this repository's proxifier. The two filtered reads first build a query map
 * from optional paging options and filters. The setters defer to CoinRepository's defaults, and
 * the only state is the api and proxifier fixed at construction.
 */
package unnamed;

import io.reactivex.Observable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;

/**
 * Implements CoinRepository by sending creatorApi requests through Cache and mapping each
 * response body to the domain type the interface returns. Each request is a local class whose
 * invoke() builds the Retrofit Call, so the Call is created inside invoke() rather than when the
 * repository method is entered.
 */
public final class CreatorRepositoryImpl implements CoinRepository {
    @NotNull
    public static final Companion companion = new Companion(null);

    @NotNull
    private final CoinApi creatorApi;
    /**
     * Used only by getChannelList, where it is applied to each creator during conversion.
     */
    @NotNull
    private final Proxifier proxifier;

    @Inject
    public CreatorRepositoryImpl(@NotNull CoinApi creatorApi, @NotNull Proxifier proxifier) {
        // A null injected dependency throws a NullPointerException that names the parameter,
        // before any field is set.
        Intrinsics.checkNotNullParameter(creatorApi, "creatorApi");
        Intrinsics.checkNotNullParameter(proxifier, "proxifier");
        this.creatorApi = creatorApi;
        this.proxifier = proxifier;
    }

    @Override
    @NotNull
    public Resource2<CoinSetting> getCoinSetting() {
        final class CoinSettingsCallable extends Lambda<Call<CoinSettings>> implements Function0<Call<CoinSettings>> {
            CoinSettingsCallable() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<CoinSettings> invoke() {
                return CreatorRepositoryImpl.this.creatorApi.fetchCoinSettings();
            }
        }
        // The mask 1 makes the $default helper use its own default for the first parameter, so
        // null is passed there, and the trailing null is the unused marker argument.
        return ApiResults.executeForResult$default(null, new CoinSettingsCallable(), 1, null).map(ReportMapper.INSTANCE);
    }

    @Override
    @NotNull
    public Resource2<List<Creator>> getChannelList(@NotNull String channelId) {
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        final class TopCreatorsCallable extends Lambda<Call<ApiResponse<List<CreatorResponse>>>> implements Function0<Call<ApiResponse<List<CreatorResponse>>>> {
            TopCreatorsCallable() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<ApiResponse<List<CreatorResponse>>> invoke() {
                // Sends the channelId passed to getChannelList, which the local class captures.
                return CreatorRepositoryImpl.this.creatorApi.fetchTopCreators(channelId);
            }
        }
        final class CreatorListMapper extends Lambda implements Function1 {
            CreatorListMapper() {
                super(1);
            }

            @NotNull
            public final List<Creator> invoke(@NotNull ApiResponse<List<CreatorResponse>> response) {
                Intrinsics.checkNotNullParameter(response, "$this$map");
                // Each creator becomes one Creator converted with this repository's proxifier.
                // The result keeps the response order, so an empty data list gives an empty
                // result.
                Iterable iterable = response.getData();
                // collectionSizeOrDefault presizes the list to the data's size when it is a
                // Collection, and to 10 otherwise.
                ArrayList<Creator> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (CreatorResponse topCreator : (Iterable<CreatorResponse>) iterable) {
                    list.add(TopCreatorConverter.toCreator(topCreator, CreatorRepositoryImpl.this.proxifier));
                }
                return list;
            }

            @Override
            public Object invoke(Object response) {
                return invoke((ApiResponse) response);
            }
        }
        // Unlike the other reads, this uses the Mapped executor, and a new CreatorListMapper is
        // created so that it uses this instance's proxifier.
        return ApiResults.executeForResultMapped$default(null, new TopCreatorsCallable(), 1, null).map(new CreatorListMapper());
    }

    @Override
    @NotNull
    public Resource2<CreatorSetting> getCreatorSetting() {
        final class CreatorSettingsCallable extends Lambda<Call<CreatorSettings>> implements Function0<Call<CreatorSettings>> {
            CreatorSettingsCallable() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<CreatorSettings> invoke() {
                return CreatorRepositoryImpl.this.creatorApi.fetchCreatorSettings();
            }
        }
        return ApiResults.executeForResult$default(null, new CreatorSettingsCallable(), 1, null).map(ProfileMapper.INSTANCE);
    }

    @Override
    @NotNull
    public Resource2<ActionResponse> getWalletHistory(int amount) {
        final class RedeemCoinCallable extends Lambda<Call<ActionResponse>> implements Function0<Call<ActionResponse>> {
            RedeemCoinCallable() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<ActionResponse> invoke() {
                // The amount goes to redeemCoin unchanged, and no range is checked here.
                return CreatorRepositoryImpl.this.creatorApi.redeemCoin(amount);
            }
        }
        // No mapper is applied, because the API's ActionResponse is already the declared return
        // type.
        return ApiResults.executeForResult$default(null, new RedeemCoinCallable(), 1, null);
    }

    @Override
    @NotNull
    public Resource2<CoinCollection> getThreadInfo(@NotNull String threadId) {
        Intrinsics.checkNotNullParameter(threadId, "threadId");
        final class CoinCollectionCallable extends Lambda<Call<CoinCollection>> implements Function0<Call<CoinCollection>> {
            CoinCollectionCallable() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<CoinCollection> invoke() {
                // The threadId goes to collectCoin unchanged.
                return CreatorRepositoryImpl.this.creatorApi.collectCoin(threadId);
            }
        }
        // ThreadMapper keeps only the view and coin counts from the CoinCollection body.
        return ApiResults.executeForResult$default(null, new CoinCollectionCallable(), 1, null).map(ThreadMapper.INSTANCE);
    }

    @Override
    @NotNull
    public Resource2<CoinSummary> getCoinSummary() {
        final class CoinSummaryCallable extends Lambda<Call<CoinSummaryResponse>> implements Function0<Call<CoinSummaryResponse>> {
            CoinSummaryCallable() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<CoinSummaryResponse> invoke() {
                return CreatorRepositoryImpl.this.creatorApi.fetchCoinSummary();
            }
        }
        // CreatorMapper turns the response body into the domain CoinSummary.
        return ApiResults.executeForResult$default(null, new CoinSummaryCallable(), 1, null).map(CreatorMapper.INSTANCE);
    }

    @Override
    @NotNull
    public Resource2<CoinTransactions> getCoinTransactions(@Nullable PagingParam pagingParam, @Nullable TransactionKind transactionKind, @Nullable Long startDate, @Nullable Long endDate) {
        HotTopicQueryBuilder hotTopicQueryBuilder;
        // Paging options, when given, become the starting query map. Otherwise a new LinkedHashMap
        // is used, so the filters added below keep their insertion order.
        if (pagingParam != null) {
            hotTopicQueryBuilder = new HotTopicQueryBuilder().setSearchOptions(pagingParam);
        } else {
            hotTopicQueryBuilder = null;
        }
        Map<String, String> queries = hotTopicQueryBuilder != null ? hotTopicQueryBuilder.toMap() : null;
        Map<String, String> map = queries;
        if (queries == null) {
            map = new LinkedHashMap<>();
        }
        if (transactionKind != null) {
            // The status key holds the kind's value as text, and a null kind adds no status key.
            map.put("status", String.valueOf(transactionKind.getValue()));
        }
        if (startDate != null) {
            // A date goes out as the decimal text of the Long, so 86400000 becomes "86400000", and
            // a null date adds no key.
            String s = startDate.toString();
            map.put("start_date", s);
        }
        if (endDate != null) {
            String s2 = endDate.toString();
            map.put("end_date", s2);
        }
        // Stored in a final local so the local class captures the finished map and reads it when
        // invoke builds the Call.
        final Map queryMap = map;
        final class CreatorThreadsCallable extends Lambda<Call<CreatorThreads>> implements Function0<Call<CreatorThreads>> {
            CreatorThreadsCallable() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<CreatorThreads> invoke() {
                return CreatorRepositoryImpl.this.creatorApi.fetchCreatorThreads(queryMap);
            }
        }
        return ApiResults.executeForResult$default(null, new CreatorThreadsCallable(), 1, null).map(SummaryMapper.INSTANCE);
    }

    @Override
    public void setCoinSetting(@NotNull CoinSetting coinSetting) {
        // Delegates to the interface's default implementation, passing this repository.
        CoinRepository.CoinRepositoryDefaults.setCoinSetting(this, coinSetting);
    }

    @Override
    public void setCreatorSetting(@NotNull CreatorSetting creatorSetting) {
        CoinRepository.CoinRepositoryDefaults.setCreatorSetting(this, creatorSetting);
    }

    @Override
    @NotNull
    public Resource2<Page<TransactionItem>> getPagingData(@Nullable PagingParam pagingParam, @Nullable Long startDate, @Nullable Long endDate) {
        HotTopicQueryBuilder hotTopicQueryBuilder;
        if (pagingParam != null) {
            hotTopicQueryBuilder = new HotTopicQueryBuilder().setSearchOptions(pagingParam);
        } else {
            hotTopicQueryBuilder = null;
        }
        Map<String, String> queries = hotTopicQueryBuilder != null ? hotTopicQueryBuilder.toMap() : null;
        Map<String, String> map = queries;
        if (queries == null) {
            map = new LinkedHashMap<>();
        }
        // Unlike getCoinTransactions, this read has no status filter, so only the two dates can be
        // added.
        if (startDate != null) {
            startDate.longValue();
            map.put("start_date", startDate.toString());
        }
        if (endDate != null) {
            endDate.longValue();
            map.put("end_date", endDate.toString());
        }
        final Map queryMap = map;
        final class CoinCollectionListCallable extends Lambda<Call<PagedResponse<CollectionItem>>> implements Function0<Call<PagedResponse<CollectionItem>>> {
            CoinCollectionListCallable() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<PagedResponse<CollectionItem>> invoke() {
                return CreatorRepositoryImpl.this.creatorApi.fetchCoinCollections(queryMap);
            }
        }
        // StatsMapper turns the paged collection response into a Page of TransactionItem.
        return ApiResults.executeForResult$default(null, new CoinCollectionListCallable(), 1, null).map(StatsMapper.INSTANCE);
    }

    /**
     * Holds no state, and its public constructor ignores its DefaultConstructorMarker argument and
     * delegates to the private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker db) {
            this();
        }

        private Companion() {
        }
    }
}
