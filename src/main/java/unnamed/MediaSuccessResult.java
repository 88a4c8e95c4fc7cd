package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

/**
 * Gson answer of the image and video upload status endpoints (v1/image_upload_status/{md5},
 * v1/video_upload_status/{md5}): "result" is "success" once the server has the file, or
 * "in_progress" while it still works on it (the uploader asks again a second later). A finished
 * video upload carries its url; an image its filename.
 */
public class MediaSuccessResult extends ActionResponse {
    private static final String IN_PROGRESS = "in_progress";

    @Expose
    @SerializedName("url")
    @Nullable
    private String url;

    @Expose
    @SerializedName("filename")
    @Nullable
    private String filename;

    @Nullable
    public String getUrl() {
        return this.url;
    }

    @Nullable
    public String getFilename() {
        return this.filename;
    }

    public boolean isInProgress() {
        return IN_PROGRESS.equals(getResult());
    }
}
