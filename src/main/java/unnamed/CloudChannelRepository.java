/*
 * Serves channel data read-only from the remote ChannelApi. Each read wraps one API call in a
 * small Function0 and hands it to ApiResults to get a Resource2. It then maps the payload into app
 * models with a shared mapper that holds no state. The thread content read instead returns the
 * API's Observable directly. Both write methods always throw, so callers cannot store through this
 * source, and channelApi, injected once, is its only state.
 */
package unnamed;

import com.elbelia.core.data.api.ChannelApi;
import com.elbelia.forum.model.Channel;

import io.reactivex.Observable;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

public class CloudChannelRepository implements ChannelDataSource {

    @NotNull
    private final ChannelApi channelApi;

    @Inject
    public CloudChannelRepository(@NotNull ChannelApi channelApi) {
        super();
        Intrinsics.checkNotNullParameter(channelApi, "channelApi");
        this.channelApi = channelApi;
    }

    /**
     * Casts whatever the mapper returns; with MiscellaneousContentMapper the item comes back
     * unchanged after a null check.
     */
    private static final ChannelMiscellaneousContent applyMapper(Function1 mapper, Object obj) {
        return (ChannelMiscellaneousContent) mapper.invoke(obj);
    }

    @NotNull
    @Override
    public Resource2<List<Channel>> getChannels() {
        final class GetChannelsCall extends Lambda<Call<ApiPayload<ChannelPayload>>> implements Function0<Call<ApiPayload<ChannelPayload>>> {
            GetChannelsCall() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<ApiPayload<ChannelPayload>> invoke() {
                return channelApi.getChannels();
            }
        }
        // channelApi.getChannels() runs only when ApiResults invokes GetChannelsCall; the result
        // is mapped to a list of Channel by ChannelListMapper.
        return ApiResults.executeForResultMapped$default(null, new GetChannelsCall(), 1, null).map(ChannelListMapper.INSTANCE);
    }

    @NotNull
    @Override
    public Resource2<ChannelVisibility> getChannelState() {
        final class GetChannelStateCall extends Lambda<Call<ChannelSettings>> implements Function0<Call<ChannelSettings>> {
            GetChannelStateCall() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<ChannelSettings> invoke() {
                return channelApi.getChannelSettings();
            }
        }
        // Reads channel settings and keeps only their visibility and names, via
        // MiscellaneousMapper.
        return ApiResults.executeForResult$default(null, new GetChannelStateCall(), 1, null).map(MiscellaneousMapper.INSTANCE);
    }

    @NotNull
    @Override
    public Observable<ChannelMiscellaneousContent> getThreadsByChannel(@NotNull String channelId) {
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        // Unlike the other reads, emissions and errors come straight from the API's Observable
        // with no Resource2 wrapping; a null item throws inside the mapper.
        Observable<ChannelMiscellaneousContent> map = channelApi.getMiscellaneousContent(channelId).map(obj -> CloudChannelRepository.applyMapper(MiscellaneousContentMapper.INSTANCE, obj));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    @NotNull
    @Override
    public Resource2<ShownChannelState> getCategories() {
        final class GetCategoriesCall extends Lambda<Call<ApiResponse<ShownChannel>>> implements Function0<Call<ApiResponse<ShownChannel>>> {
            GetCategoriesCall() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<ApiResponse<ShownChannel>> invoke() {
                return channelApi.getShownChannel();
            }
        }
        // By its code this fetches the shown channel and turns it into ShownChannelState through
        // ChannelSettingsMapper.
        return ApiResults.executeForResult$default(null, new GetCategoriesCall(), 1, null).map(ChannelSettingsMapper.INSTANCE);
    }

    @Override
    public void setChannels(@NotNull List<Channel> channels, boolean notifyChanged) {
        Intrinsics.checkNotNullParameter(channels, "channels");
        // Always throws; the null check runs first, so a null list fails with a null-argument
        // error instead.
        throw new UnsupportedOperationException("Could not save in Cloud.");
    }

    @Override
    public void setThreadState(@NotNull ChannelMiscellaneousContent channelMiscellaneousContent, @NotNull String channelId) {
        Intrinsics.checkNotNullParameter(channelMiscellaneousContent, "channelMiscellaneousContent");
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        throw new UnsupportedOperationException("Could not save in Cloud.");
    }

    @NotNull
    @Override
    public Resource2<List<CommunityRecommendations>> getUsersByIds(@NotNull List<String> channelIds) {
        Intrinsics.checkNotNullParameter(channelIds, "channelIds");
        // Example: ids a, b and c are sent as a,b,c; the -1 limit keeps every id, so the "..."
        // marker is never added.
        final class GetUsersByIdsCall extends Lambda<Call<ApiPayload<ChannelCategoryPayload>>> implements Function0<Call<ApiPayload<ChannelCategoryPayload>>> {
            GetUsersByIdsCall() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<ApiPayload<ChannelCategoryPayload>> invoke() {
                // the API takes the ids as one comma-separated value
                return channelApi.getChannelCategories(CollectionsKt.joinToString((Iterable) channelIds, ",", "", "", -1, "...", null));
            }
        }
        // Each returned category becomes a CommunityRecommendations through ChannelCategoryMapper.
        Resource2<List<CommunityRecommendations>> map = ApiResults.executeForResult$default(null, new GetUsersByIdsCall(), 1, null).map(ChannelCategoryMapper.INSTANCE);
        return map;
    }

}
