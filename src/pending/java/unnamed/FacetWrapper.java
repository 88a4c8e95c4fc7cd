/*
 * Adds a generic facet field that Gson reads and writes under "facet".
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FacetWrapper<V> extends CursorResponse {

    @Expose
    @SerializedName("facet")
    private V facet;
}
