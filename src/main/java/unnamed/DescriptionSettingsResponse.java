/*
 * Gson-mapped settings with an integer max, an integer min and a required flag, read through
 * getters and compared by value; equals and hashCode use the same three fields, so equal objects
 * always hash alike.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DescriptionSettingsResponse {
    @SerializedName("max")
    @Expose
    private int max;
    @SerializedName("min")
    @Expose
    private int min;
    @SerializedName("required")
    @Expose
    private boolean required;

    public final int getMax() {
        return max;
    }

    public final int getMin() {
        return min;
    }

    public final boolean getRequired() {
        return required;
    }

    @Override
    public int hashCode() {
        // Folds max, min and the flag with the factor 31; for max 100, min 10 and required true it
        // gives (100*31+10)*31+1231 = 97641, since Boolean.hashCode(true) is 1231.
        return (max * 31 + min) * 31 + Boolean.hashCode(required);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DescriptionSettingsResponse)) {
            return false;
        }
        DescriptionSettingsResponse descriptionSettingsResponse = (DescriptionSettingsResponse) other;
        if (max != descriptionSettingsResponse.max) {
            return false;
        }
        if (min != descriptionSettingsResponse.min) {
            return false;
        }
        return required == descriptionSettingsResponse.required;
    }

    @Override
    @NotNull
    public String toString() {
        return "DescriptionSettingsResponse(max=" + max + ", min=" + min + ", required=" + required + ")";
    }
}
