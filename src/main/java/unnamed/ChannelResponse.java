/*
 * Gson model that pairs a community category with a live chat payload under the JSON keys
 * community and live_chat; Gson fills the private fields, and the getters return them without any
 * check.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

public final class ChannelResponse {

    @SerializedName("community")
    @Expose
    @NotNull
    private CategoryResponse community;

    @SerializedName("live_chat")
    @Expose
    @NotNull
    private CommunityThreadListResponse.CommunityLiveChatResponse liveChat;

    @NotNull
    public final CategoryResponse getCommunity() {
        return community;
    }

    @NotNull
    public final CommunityThreadListResponse.CommunityLiveChatResponse getLiveChat() {
        return liveChat;
    }
}
