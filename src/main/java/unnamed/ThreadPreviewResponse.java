package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Body of v1/thread/preview: the thread text rendered by the server, shown by ThreadPreviewPresenter.
 */
public final class ThreadPreviewResponse {
    @SerializedName("content")
    private String content;

    public final String getContent() {
        return content;
    }
}
