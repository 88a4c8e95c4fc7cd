package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the owner in a community's setting answer: the name and image that
 * UserProfileMapperKt shows as the custom privacy label and icon. The keys are a guess.
 */
public final class OwnerInfo {
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("image_url")
    private String imageUrl;

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
