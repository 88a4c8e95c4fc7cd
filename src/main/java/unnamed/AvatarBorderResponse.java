package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one avatar border in the data list of UserApi.getAvatarBorders; AvatarBordersMapper
 * copies its five values into an AvatarBorder.
 */
public class AvatarBorderResponse {
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("image_url")
    private String imageUrl;
    @Expose
    @SerializedName("preview_url")
    private String previewUrl;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("name")
    private String name;

    public String getId() {
        return this.id;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public String getPreviewUrl() {
        return this.previewUrl;
    }

    public String getStatus() {
        return this.status;
    }

    public String getName() {
        return this.name;
    }
}
