/*
 * Gson response model that adds a read-only image URL, read from the JSON key image_url, to
 * BaseLabeledResponse.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ImageResponse extends BaseLabeledResponse {
    @Expose
    @SerializedName("image_url")
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }
}
