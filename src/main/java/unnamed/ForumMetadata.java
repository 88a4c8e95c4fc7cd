/*
 * Gson model for forum metadata that maps three JSON arrays onto lists of forums, locations and
 * smileys.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ForumMetadata {
    /**
     * The JSON keys differ from the field names, so renaming a field is safe but changing these
     * strings breaks parsing.
     */
    @SerializedName("forumlist")
    @Expose
    private List<Forum> forumList;
    @SerializedName("location_list")
    @Expose
    private List<IdNameResponse> locationList;
    @SerializedName("smiley")
    @Expose
    private List<TextLink> smileyList;
}
