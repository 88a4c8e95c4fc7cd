/*
 * Immutable value pairing a community's id and name with a channel's id and name, all four
 * required to be non-null. Equality and hash cover every field, so two instances built from the
 * same four strings are interchangeable as map keys or in sets.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CommunityInfo {
    @NotNull
    private final String channelId;
    @NotNull
    private final String channelName;
    @NotNull
    private final String communityId;
    @NotNull
    private final String communityName;

    /**
     * Argument order is community id, community name, channel id, channel name; a null in any of
     * them throws before a field is set.
     */
    public CommunityInfo(@NotNull String communityId, @NotNull String communityName, @NotNull String channelId, @NotNull String channelName) {
        Intrinsics.checkNotNullParameter(communityId, "communityId");
        Intrinsics.checkNotNullParameter(communityName, "communityName");
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        Intrinsics.checkNotNullParameter(channelName, "channelName");
        this.communityId = communityId;
        this.communityName = communityName;
        this.channelId = channelId;
        this.channelName = channelName;
    }

    @NotNull
    public final String getChannelId() {
        return this.channelId;
    }

    @NotNull
    public final String getChannelName() {
        return this.channelName;
    }

    @NotNull
    public final String getCommunityId() {
        return this.communityId;
    }

    @NotNull
    public final String getCommunityName() {
        return this.communityName;
    }

    /**
     * Equal only to another CommunityInfo whose four strings all match by String.equals.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommunityInfo)) {
            return false;
        }
        CommunityInfo communityInfo = (CommunityInfo) obj;
        return Intrinsics.areEqual(this.communityId, communityInfo.communityId) && Intrinsics.areEqual(this.communityName, communityInfo.communityName) && Intrinsics.areEqual(this.channelId, communityInfo.channelId) && Intrinsics.areEqual(this.channelName, communityInfo.channelName);
    }

    /**
     * Folds the four hashes with multiplier 31 in field order, matching equals; int overflow just
     * wraps. Swapping the id and name values changes the hash.
     */
    @Override
    public int hashCode() {
        return (((((this.communityId.hashCode() * 31) + this.communityName.hashCode()) * 31) + this.channelId.hashCode()) * 31) + this.channelName.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "ElbeliaCommunityInfo(communityId=" + this.communityId + ", communityName=" + this.communityName + ", channelId=" + this.channelId + ", channelName=" + this.channelName + ')';
    }
}
