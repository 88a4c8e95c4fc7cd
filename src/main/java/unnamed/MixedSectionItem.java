/*
 * Gson model of a section entry that can nest further section items; Gson fills the private fields
 * by reflection from the named JSON keys.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MixedSectionItem extends SectionItemResponse {
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("icon")
    private String icon;
    @SerializedName("visible")
    private boolean visible;
    @SerializedName("url")
    private String url;
    /**
     * This list is read from either the "items" or the "sections" key.
     */
    @SerializedName(alternate = {"sections"}, value = "items")
    private List<SectionItemResponse> items;
}
