/*
 * Declares the data source for forum channels. Categories, channels, channel visibility and users
 * looked up by id come back wrapped in Resource2, thread content for one channel id arrives as an
 * Observable, and two setters write channels and thread state back.
 */
package unnamed;

import com.elbelia.forum.model.Channel;

import io.reactivex.Observable;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ChannelDataSource {
    @NotNull
    Resource2<ShownChannelState> getCategories();
    @NotNull
    Resource2<List<Channel>> getChannels();
    @NotNull
    Resource2<ChannelVisibility> getChannelState();
    @NotNull
    Observable<ChannelMiscellaneousContent> getThreadsByChannel(@NotNull String channelID);
    @NotNull
    Resource2<List<CommunityRecommendations>> getUsersByIds(@NotNull List<String> ids);
    /**
     * The list is typed as Channel even though the parameter is named categories, and the boolean
     * travels with it as the userCategories flag.
     */
    void setChannels(@NotNull List<Channel> categories, boolean userCategories);
    void setThreadState(@NotNull ChannelMiscellaneousContent threads, @NotNull String channelID);
}
