/*
 * Pairs a community Category with a flag for whether live chat is enabled, as an immutable value:
 * both fields are set once in the constructor and read through getters. equals, hashCode and
 * toString all derive from exactly these two fields, so two trackers for the same community with
 * different flags are distinct.
 */
package unnamed;

import com.elbelia.forum.model.Category;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationTracker {
    @NotNull
    private final Category community;
    private final boolean liveChatEnabled;

    public NotificationTracker(@NotNull Category category, boolean z) {
        // Throws at construction when category is null, so community is never null afterwards and
        // hashCode can call it unchecked.
        Intrinsics.checkParameterIsNotNull(category, "community");
        this.community = category;
        this.liveChatEnabled = z;
    }

    @NotNull
    public final Category getCommunity() {
        return this.community;
    }

    public final boolean isLiveChatEnabled() {
        return this.liveChatEnabled;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationTracker)) {
            return false;
        }
        NotificationTracker notificationTracker = (NotificationTracker) obj;
        if (!Intrinsics.areEqual(this.community, notificationTracker.community)) {
            return false;
        }
        if (this.liveChatEnabled != notificationTracker.liveChatEnabled) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = this.community.hashCode() * 31;
        // Boolean.hashCode yields 1231 for true and 1237 for false; with a community hash of 2, an
        // enabled tracker hashes to 62 + 1231 = 1293.
        return i + Boolean.hashCode(this.liveChatEnabled);
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NotificationTracker(community=");
        sb.append(this.community);
        // The label uses the getter name isLiveChatEnabled, not the field name.
        sb.append(", isLiveChatEnabled=");
        sb.append(this.liveChatEnabled);
        sb.append(")");
        return sb.toString();
    }
}
