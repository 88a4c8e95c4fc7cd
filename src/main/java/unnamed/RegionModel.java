/*
 * Gson data holder for a region's name, code and use_coordinate flag; it declares no accessors.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegionModel {
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("use_coordinate")
    private boolean useCoordinate;

}
