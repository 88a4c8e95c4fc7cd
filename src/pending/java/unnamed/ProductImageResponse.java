/*
 * Gson model that adds a "url" string and an "image" object to the fields of ThreadSectionItem. No
 * accessors are defined here.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductImageResponse extends ThreadSectionItem {
    @Expose
    @SerializedName("url")
    private String url;
    @Expose
    @SerializedName("image")
    private ImageData image;
}
