package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One country or province as the content endpoints answer it: its name and a detail text
 * (LocationMapper makes a Location of both, keyed by the name).
 */
public final class LocationResponse {
    @SerializedName("name")
    private String name;

    @SerializedName("detail")
    private String detail;

    public String getName() {
        return name;
    }

    public String getDetail() {
        return detail;
    }
}
