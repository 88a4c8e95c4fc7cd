package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import org.jetbrains.annotations.NotNull;

/**
 * One item of the channels-by-id answer (ChannelApi.getChannelCategories): a channel and its
 * communities, which ChannelCategoryMapper makes a CommunityRecommendations of.
 */
public final class ChannelCategoryPayload {

    @SerializedName("channel")
    @NotNull
    private ChannelPayload channel;

    @SerializedName("communities")
    @NotNull
    private List<Community> communities;

    @NotNull
    public final ChannelPayload getChannel() {
        return this.channel;
    }

    @NotNull
    public final List<Community> getCommunities() {
        return this.communities;
    }
}
