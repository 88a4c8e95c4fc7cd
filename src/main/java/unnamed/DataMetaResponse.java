package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson envelope of v1 list answers: the payload under "data" and its paging or counts under "meta".
 */
public class DataMetaResponse<D, M> {
    @Expose
    @SerializedName("data")
    private D data;

    @Expose
    @SerializedName("meta")
    private M meta;

    public D getData() {
        return data;
    }

    public M getMeta() {
        return meta;
    }
}
