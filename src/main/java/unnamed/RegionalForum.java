/*
 * Gson model of a regional forum that maps four snake_case JSON keys (forum id, name, title and
 * image) to private String fields, which Gson fills by reflection.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegionalForum {
    @Expose
    @SerializedName("forum_id")
    private String forumId;
    @Expose
    @SerializedName("regional_name")
    private String regionalName;
    @Expose
    @SerializedName("regional_title")
    private String regionalTitle;
    @Expose
    @SerializedName("regional_image")
    private String regionalImage;
}
