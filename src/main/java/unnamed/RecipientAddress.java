/*
 * Gson model of a recipient whose fullname and city JSON keys map to fullName and city.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RecipientAddress {
    @Expose
    @SerializedName("fullname")
    private String fullName;

    @Expose
    @SerializedName("city")
    private String city;
}
