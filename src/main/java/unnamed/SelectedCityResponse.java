/*
 * Holds a city id and name read from the JSON keys "id" and "name" through Gson's SerializedName
 * mapping. No constructor or setter assigns the fields, so they only get values when Gson fills
 * them.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class SelectedCityResponse {
    @SerializedName("id")
    @NotNull
    private String cityId;
    @SerializedName("name")
    @NotNull
    private String cityName;

    @NotNull
    public final String getCityId() {
        return this.cityId;
    }

    @NotNull
    public final String getCityName() {
        return this.cityName;
    }

    @Override
    public int hashCode() {
        // Example: an id hashing to 5 and a name hashing to 7 give 5*31+7 = 162.
        return (this.cityId.hashCode() * 31) + this.cityName.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        // Labels the values with their JSON keys, not with the field names.
        return "SelectedCityResponse(id=" + this.cityId + ", name=" + this.cityName + ')';
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectedCityResponse)) {
            return false;
        }
        SelectedCityResponse other = (SelectedCityResponse) obj;
        if (!Intrinsics.areEqual(this.cityId, other.cityId)) {
            return false;
        }
        return Intrinsics.areEqual(this.cityName, other.cityName);
    }
}
