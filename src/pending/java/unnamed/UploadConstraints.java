/*
 * Gson model of upload limits, holding allowed types plus minimum and maximum width and height,
 * mapped from snake_case JSON keys and marked @Expose so it serializes under expose-only Gson
 * settings.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UploadConstraints extends ForumFilterSettings {

    @Expose
    @SerializedName("allowed_types")
    private String[] allowedTypes;

    @Expose
    @SerializedName("max_height")
    private long maxHeight;

    @Expose
    @SerializedName("max_width")
    private long maxWidth;

    @Expose
    @SerializedName("min_height")
    private long minHeight;

    @Expose
    @SerializedName("min_width")
    private long minWidth;
}
