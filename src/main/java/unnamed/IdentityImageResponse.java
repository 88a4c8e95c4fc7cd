/*
 * Adds to ActionResponse one image string that Gson reads from "image".
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IdentityImageResponse
extends ActionResponse {
    @Expose
    @SerializedName(value="image")
    private String image;
}
