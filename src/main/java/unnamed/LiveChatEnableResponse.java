/*
 * Gson response model holding one boolean, read from the JSON key is_enabled, with equality, hash
 * and toString based on that value alone.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LiveChatEnableResponse {

    @SerializedName("is_enabled")
    @Expose
    private boolean enabled;

    public final boolean getEnabled() {
        return this.enabled;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LiveChatEnableResponse)) {
            return false;
        }
        return this.enabled == ((LiveChatEnableResponse) other).enabled;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.enabled);
    }

    @Override
    @NotNull
    public String toString() {
        return "LiveChatEnableResponse(isEnabled=" + this.enabled + ")";
    }
}
