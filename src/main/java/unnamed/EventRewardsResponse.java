/*
 * Gson model that pairs a list of booths, read from the data key, with a meta object read from the
 * meta key, and compares by value over both.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class EventRewardsResponse {
    @SerializedName("data")
    @NotNull
    private List<BoothResponse> booths;
    @SerializedName("meta")
    @NotNull
    private MetaResponse meta;

    @NotNull
    public final List<BoothResponse> getBooths() {
        return this.booths;
    }

    @NotNull
    public final MetaResponse getMeta() {
        return this.meta;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof EventRewardsResponse)) return false;
        EventRewardsResponse that = (EventRewardsResponse) other;
        // List equality compares element by element through BoothResponse.equals.
        if (!Intrinsics.areEqual(this.booths, that.booths)) return false;
        if (!Intrinsics.areEqual(this.meta, that.meta)) return false;
        return true;
    }

    public int hashCode() {
        // Throws NullPointerException if data or meta was absent from the JSON, because Gson
        // leaves such fields null.
        int result = this.booths.hashCode();
        result = 31 * result + this.meta.hashCode();
        return result;
    }

    @NotNull
    public String toString() {
        return "EventRewardsResponse(booths=" + this.booths + ", meta=" + this.meta + ")";
    }
}
