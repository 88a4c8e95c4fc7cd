/*
 * Immutable value holding a channel and its recommended community categories. Copying, equality,
 * hashing and the string form are all derived from those two fields. Both fields are rejected when
 * null, both at construction and in copy.
 */
package unnamed;

import com.elbelia.forum.model.Category;
import com.elbelia.forum.model.Channel;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class CommunityRecommendations  {

    @NotNull
    private final Channel channel;
    @NotNull
    private final List<Category> communities;

    public CommunityRecommendations(@NotNull Channel channel, @NotNull List<Category> communities) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(communities, "communities");
        this.channel = channel;
        this.communities = communities;
    }

    @NotNull
    public final Channel getChannel() {
        return channel;
    }

    @NotNull
    public final List<Category> getCommunities() {
        return communities;
    }

    @NotNull
    public final CommunityRecommendations copy(@NotNull Channel channel, @NotNull List<Category> communities) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(communities, "communities");
        return new CommunityRecommendations(channel, communities);
    }

    /**
     * Copies with defaults: bit 1 of mask keeps the current channel and bit 2 keeps the current
     * communities, ignoring the passed value. For example, mask 3 yields an equal copy and mask 0
     * uses both arguments. The last parameter is never read.
     */
    public static CommunityRecommendations copy$default(CommunityRecommendations recommendations, Channel channel, List communities, int mask, Object unused) {
        if ((mask & 1) != 0) {
            channel = recommendations.channel;
        }

        if ((mask & 2) != 0) {
            communities = recommendations.communities;
        }

        return recommendations.copy(channel, communities);
    }

    @Override
    @NotNull
    public String toString() {
        return "CommunityRecommendations(channel=" + channel + ", communities=" + communities + ")";
    }

    @Override
    public int hashCode() {
        // Combines the two field hashes as channel * 31 + communities, so a channel hash of 2 and
        // a list hash of 5 give 67; lists with equal elements in the same order hash the same.
        int result = channel.hashCode();
        result = result * 31 + communities.hashCode();
        return result;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CommunityRecommendations)) {
            return false;
        } else {
            CommunityRecommendations that = (CommunityRecommendations) other;
            // Fields are compared by equals through Intrinsics.areEqual, so two distinct instances
            // with equal channels and equal lists are equal.
            if (!Intrinsics.areEqual(channel, that.channel)) {
                return false;
            } else {
                return Intrinsics.areEqual(communities, that.communities);
            }
        }
    }

}
