/*
 * Gson model whose two exposed string fields map to the search_key and city JSON keys.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchLocation {

    @Expose
    @SerializedName("search_key")
    private String searchKey;
    @Expose
    @SerializedName("city")
    private String city;

}
