/*
 * Section response that adds a featured image, title and description, which Gson fills from the
 * snake_case JSON keys in the annotations.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class FeaturedThreadSectionItem
extends SectionItemResponse {
    @SerializedName(value="featured_image")
    private String featuredImage;
    @SerializedName(value="featured_title")
    private String featuredTitle;
    @SerializedName(value="featured_description")
    private String featuredDescription;
}
