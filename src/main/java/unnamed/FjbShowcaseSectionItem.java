/*
 * Gson model of a showcase section holding ThreadProduct items plus a title, description, url,
 * icon and visible flag, each read from the JSON key of the same name.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FjbShowcaseSectionItem extends SectionItemResponse {

    @SerializedName("items")
    private List<ThreadProduct> items;
    @SerializedName("description")
    private String description;
    @SerializedName("title")
    private String title;
    @SerializedName("url")
    private String url;
    @SerializedName("visible")
    private boolean visible;
    @SerializedName("icon")
    private String icon;
}
