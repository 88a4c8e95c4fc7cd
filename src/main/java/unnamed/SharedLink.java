/*
 * Gson model of a shared link preview, holding description, image, title, thread id and url
 * strings; the class declares no accessors.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class SharedLink {
    @SerializedName("description")
    private String description;

    @SerializedName("image")
    private String image;

    @SerializedName("title")
    private String title;

    @SerializedName("thread_id")
    private String threadId;

    @SerializedName("url")
    private String url;
}
