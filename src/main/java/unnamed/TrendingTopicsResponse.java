/*
 * Gson wrapper for the list under the JSON key "result", with equals, hashCode and toString all
 * delegating to that list.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class TrendingTopicsResponse {
    /**
     * Nothing here initializes this field, so only Gson reflection fills it, and it stays null
     * when the key is absent. Equals tolerates null through Intrinsics.areEqual, and list equality
     * is order-sensitive.
     */
    @SerializedName("result")
    @NotNull
    private List<String> result;

    @NotNull
    public final List<String> getResult() {
        return result;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TrendingTopicsResponse)) {
            return false;
        }
        TrendingTopicsResponse trendingTopicsResponse = (TrendingTopicsResponse) o;
        if (!Intrinsics.areEqual(this.result, trendingTopicsResponse.result)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return result.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "TrendingTopicsResponse(result=" + result + ")";
    }
}
