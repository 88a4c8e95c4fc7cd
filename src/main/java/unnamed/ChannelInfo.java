/*
 * Immutable value holding a channel id and a channel name, both required to be non-null when it is
 * built; equality, hashing and the text form use only these two strings, so two instances with
 * equal ids and names can stand in for each other as map keys or set members.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelInfo {

    @NotNull
    private final String channelId;

    @NotNull
    private final String channelName;

    public ChannelInfo(@NotNull String channelId, @NotNull String channelName) {
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        Intrinsics.checkNotNullParameter(channelName, "channelName");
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

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelInfo)) {
            return false;
        }
        ChannelInfo channelInfo = (ChannelInfo) obj;
        if (!Intrinsics.areEqual(this.channelId, channelInfo.channelId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelName, channelInfo.channelName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as id * 31 + name, matching equals, which compares both fields;
        // for id "a" (97) and name "b" (98) this gives 97 * 31 + 98 = 3105.
        return (this.channelId.hashCode() * 31) + this.channelName.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "ElbeliaChannelInfo(channelId=" + this.channelId + ", channelName=" + this.channelName + ")";
    }
}
