/*
 * Section item kinds matched by string id. Gson maps JSON values through @SerializedName, and
 * getInstance maps raw strings through a table built once from values(), falling back to UNKNOWN.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Map;
import androidx.collection.ArrayMap;

public enum SectionItemType {

    @SerializedName("unknown") UNKNOWN("unknown"),
    @SerializedName("mixed") MIXED("mixed"),
    @SerializedName("info") INFO("info"),
    /**
     * Both the JSON name and the lookup id are "forum", so getInstance("forum") returns CATEGORY.
     */
    @SerializedName("forum") CATEGORY("forum"),
    @SerializedName("thread") THREAD("thread"),
    @SerializedName("featured_thread") FEATURED_THREAD("featured_thread"),
    @SerializedName("banner") BANNER("banner"),
    @SerializedName("fjb_showcase") FJB_SHOWCASE("fjb_showcase"),
    @SerializedName("forum_showcase") FORUM_SHOWCASE("forum_showcase"),
    @SerializedName("special_thread") SPECIAL_THREAD("special_thread"),
    @SerializedName("special_thread_fjb_lapak") SPECIAL_THREAD_FJB_LAPAK("special_thread_fjb_lapak");

    private static final String ID_NOT_FOUND_MESSAGE_FORMAT = "SectionItemType ID=%s is not found";
    /**
     * Enum constants are created before the other static fields, so every constant already exists
     * when this map is built; each key is that constant's mId.
     */
    private static final Map<String, SectionItemType> MAP = initIdToInstance();

    private String mId;

    SectionItemType(String mId) {
        this.mId = mId;
    }

    public static SectionItemType getInstance(String id) {
        SectionItemType result = MAP.get(id);
        if (result == null) {
            // Any id missing from the map, including one that differs only in letter case, is
            // logged and mapped to UNKNOWN; for example, "video" yields UNKNOWN.
            AppLogger.log(ID_NOT_FOUND_MESSAGE_FORMAT, id);
            result = UNKNOWN;
        }

        return result;
    }

    private static Map<String, SectionItemType> initIdToInstance() {
        SectionItemType[] images = SectionItemType.values();
        Map<String, SectionItemType> result = new ArrayMap<>(images.length);
        for (SectionItemType image : images) {
            result.put(image.getId(), image);
        }

        return result;
    }

    public String getId() {
        return mId;
    }
}
