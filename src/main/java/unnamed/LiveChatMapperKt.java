/*
 * Maps network responses to forum model objects. Each method is a compiled Kotlin extension whose
 * receiver arrives as the $this$ parameter and is null-checked first. toCategoryLiveChat combines
 * the community category mapper with toLiveChatWithStatus into one Pair.
 */
package unnamed;

import com.elbelia.forum.model.Category;
import com.elbelia.forum.model.CommunityLiveChat;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class LiveChatMapperKt {

    @NotNull
    public static final Pair<Category, CommunityLiveChat> toCategoryLiveChat(@NotNull ChannelResponse $this$toCategoryLiveChat) {
        Intrinsics.checkNotNullParameter($this$toCategoryLiveChat, "<this>");

        Category category = CommunityCategoryMapper.INSTANCE.invoke($this$toCategoryLiveChat.getCommunity());
        CommunityLiveChat liveChat = toLiveChatWithStatus($this$toCategoryLiveChat.getLiveChat());

        return new Pair<>(category, liveChat);
    }

    @NotNull
    public static final CommunityLiveChat toLiveChat(@NotNull LiveChatEnableResponse $this$toLiveChat) {
        Intrinsics.checkNotNullParameter($this$toLiveChat, "<this>");

        // Only the enabled flag comes from this response, and the second CommunityLiveChat
        // argument is always false here, whereas toLiveChatWithStatus copies notificationEnabled
        // into that slot.
        return new CommunityLiveChat($this$toLiveChat.getEnabled(), false);
    }

    @NotNull
    public static final CommunityLiveChat toLiveChatWithStatus(@NotNull CommunityThreadListResponse.CommunityLiveChatResponse $this$toLiveChatWithStatus) {
        Intrinsics.checkNotNullParameter($this$toLiveChatWithStatus, "<this>");

        return new CommunityLiveChat($this$toLiveChatWithStatus.isEnabled(), $this$toLiveChatWithStatus.getNotificationEnabled());
    }
}
