/*
 * Immutable value holder for a single live-chat flag; equality, hashing and the string form all
 * depend on that flag alone.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UpdateCommunityNotificationSettingForm {
    private final boolean liveChatEnabled;

    public UpdateCommunityNotificationSettingForm(boolean z) {
        this.liveChatEnabled = z;
    }

    public final boolean isLiveChatEnabled() {
        return this.liveChatEnabled;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // An identical reference is equal at once. Otherwise the object must be this type with the
        // same flag, so null or any other type gives false.
        if (this != obj) {
            return (obj instanceof UpdateCommunityNotificationSettingForm)
                    && this.liveChatEnabled == ((UpdateCommunityNotificationSettingForm) obj).liveChatEnabled;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Equal forms carry the same flag and so share a hash, which keeps hashCode consistent
        // with equals.
        return Boolean.hashCode(this.liveChatEnabled);
    }

    @Override
    @NotNull
    public String toString() {
        return "UpdateCommunityNotificationSettingForm(isLiveChatEnabled=" + this.liveChatEnabled + ")";
    }
}
