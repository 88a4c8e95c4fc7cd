package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

/**
 * Gson answer of POST v1/embed_url: the URL under which the server serves the posted link or
 * image for embedding in a post. Stays null when the key is absent.
 */
public final class ReportResponse {
    @Expose
    @SerializedName("url")
    @Nullable
    private String url;

    @Nullable
    public final String getUrl() {
        return this.url;
    }
}
