package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the meta part of UserApi.getAvatarBorders: the total count of borders and whether
 * a further page follows (AvatarBordersMapper reads both).
 */
public class AvatarBorderMeta {
    @Expose
    @SerializedName("total")
    private int total;
    @Expose
    @SerializedName("has_next")
    private boolean hasNext;

    public int getTotal() {
        return this.total;
    }

    public boolean hasNext() {
        return this.hasNext;
    }
}
