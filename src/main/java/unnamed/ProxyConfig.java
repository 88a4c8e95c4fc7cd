/*
 * Holds a JSON-mapped proxy setting, made up of an enabled flag, a threshold and a day period
 * count, and reads them back through getters.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ProxyConfig {

    @SerializedName("day_periods")
    private final int dayPeriods;

    @SerializedName("is_enabled")
    private final boolean enabled;

    @SerializedName("threshold")
    private final int threshold;

    public ProxyConfig(boolean enabled, int threshold, int dayPeriods) {
        this.enabled = enabled;
        this.threshold = threshold;
        this.dayPeriods = dayPeriods;
    }

    public final int getDayPeriods() {
        return this.dayPeriods;
    }

    public final int getThreshold() {
        return this.threshold;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    @NotNull
    public String toString() {
        // Prints the object as JSON under the serialized keys, so new ProxyConfig(true, 3, 7)
        // yields is_enabled true, threshold 3 and day_periods 7.
        String json = new Gson().toJson(this);
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        return json;
    }
}
