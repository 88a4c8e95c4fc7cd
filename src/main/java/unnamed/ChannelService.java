/*
 * Gives callers channel data by passing each call straight to one injected PairPresenter and
 * returning its result unchanged. Its only state is that reference, set once by the injected
 * constructor. Id arguments are null-checked before they are forwarded, so a null fails here
 * rather than in the repository.
 */
package unnamed;

import com.elbelia.forum.model.Channel;

import io.reactivex.Observable;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public class ChannelService {
    @NotNull
    private final PairPresenter channelRepository;

    @Inject
    public ChannelService(@NotNull PairPresenter channelRepository) {
        Intrinsics.checkNotNullParameter(channelRepository, "channelRepository");
        this.channelRepository = channelRepository;
    }

    @NotNull
    public final Resource2<ChannelVisibility> observeState() {
        return this.channelRepository.observeState();
    }

    /**
     * Not final, unlike its siblings, so a subclass can override the channel list.
     */
    @NotNull
    public Resource2<List<Channel>> getChannels() {
        return this.channelRepository.getChannels();
    }

    @NotNull
    public final Resource2<List<CommunityRecommendations>> getChannelsByIds(@NotNull List<String> channelIds) {
        Intrinsics.checkNotNullParameter(channelIds, "channelIds");
        return this.channelRepository.getChannelsByIds(channelIds);
    }

    @NotNull
    public final Resource2<ShownChannelState> observeChannelSummary() {
        return this.channelRepository.observeChannelSummary();
    }

    /**
     * Returns an RxJava Observable rather than a Resource2.
     */
    @NotNull
    public final Observable<ChannelMiscellaneousContent> getChannelById(@NotNull String channelId) {
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        return this.channelRepository.getChannelById(channelId);
    }
}
