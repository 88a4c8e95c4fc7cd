/*
 * Gson model of one unread summary entry: a key, an id and a name, plus unread and read counts,
 * read from the matching snake_case JSON fields.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UnreadSummary {

    @Expose
    @SerializedName("key")
    private String key;

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("unread_count")
    private int unreadCount;

    @Expose
    @SerializedName("read_count")
    private int readCount;

}
