package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The answer of an image upload (FileApi.uploadImageUrl): the URL of the stored image.
 */
public final class UploadImageResponse {
    @SerializedName("url")
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }
}
