package unnamed;

import com.elbelia.forum.model.Channel;

import io.reactivex.Observable;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * The channel data repository behind ChannelService, over the cloud source (CloudChannelRepository)
 * and the disk source (ChannelDiskDataSource). The channel list and each channel's content are
 * written to disk when the cloud answers; the visibility state, the shown-channel summary and
 * the channels by id come from the cloud only, as the disk source cannot serve them.
 */
public class PairPresenter {
    @NotNull
    private final ChannelDataSource cloudDataSource;
    @NotNull
    private final ChannelDataSource diskDataSource;

    @Inject
    public PairPresenter(@NotNull ChannelDataSource cloudDataSource, @NotNull ChannelDataSource diskDataSource) {
        Intrinsics.checkNotNullParameter(cloudDataSource, "cloudDataSource");
        Intrinsics.checkNotNullParameter(diskDataSource, "diskDataSource");
        this.cloudDataSource = cloudDataSource;
        this.diskDataSource = diskDataSource;
    }

    @NotNull
    public Resource2<ChannelVisibility> observeState() {
        return this.cloudDataSource.getChannelState();
    }

    /**
     * A fresh cloud list replaces the stored channels; when the cloud request fails, the stored
     * channels are returned if there are any, otherwise the cloud result.
     */
    @NotNull
    public Resource2<List<Channel>> getChannels() {
        Resource2<List<Channel>> channels = this.cloudDataSource.getChannels();
        if (channels instanceof Resource2.Success) {
            this.diskDataSource.setChannels(((Resource2.Success<List<Channel>>) channels).getData(), false);
            return channels;
        }
        Resource2<List<Channel>> stored = this.diskDataSource.getChannels();
        if (stored instanceof Resource2.Success && !((Resource2.Success<List<Channel>>) stored).getData().isEmpty()) {
            return stored;
        }
        return channels;
    }

    @NotNull
    public Resource2<List<CommunityRecommendations>> getChannelsByIds(@NotNull List<String> channelIds) {
        Intrinsics.checkNotNullParameter(channelIds, "channelIds");
        return this.cloudDataSource.getUsersByIds(channelIds);
    }

    @NotNull
    public Resource2<ShownChannelState> observeChannelSummary() {
        return this.cloudDataSource.getCategories();
    }

    /**
     * Emits the stored content of the channel first (if any), then the cloud's, which is stored
     * for the next time.
     */
    @NotNull
    public Observable<ChannelMiscellaneousContent> getChannelById(@NotNull String channelId) {
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        Observable<ChannelMiscellaneousContent> cloud = this.cloudDataSource.getThreadsByChannel(channelId)
                .doOnNext(content -> this.diskDataSource.setThreadState(content, channelId));
        return this.diskDataSource.getThreadsByChannel(channelId).concatWith(cloud);
    }
}
