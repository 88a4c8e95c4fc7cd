/*
 * Value type for a thread's video: Gson fills the two nullable fields by their JSON keys, and
 * equals, hashCode and toString work on both fields by value.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * The video of a video thread: its URL and the HTML that embeds it, which the API sends as the
 * video's "description".
 */
public final class MediaVideo {
    @SerializedName("url")
    @Nullable
    private final String url;
    @SerializedName("description")
    @Nullable
    private final String html;

    public MediaVideo(@Nullable String url, @Nullable String html) {
        this.url = url;
        this.html = html;
    }

    @Nullable
    public final String getUrl() {
        return url;
    }

    @Nullable
    public final String getHtml() {
        return html;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof MediaVideo)) return false;
        MediaVideo that = (MediaVideo) other;
        // Intrinsics.areEqual treats two nulls as equal, so two videos with neither a URL nor HTML
        // match.
        return Intrinsics.areEqual(url, that.url) && Intrinsics.areEqual(html, that.html);
    }

    @Override
    public int hashCode() {
        int result = url != null ? url.hashCode() : 0;
        // A null field counts as 0, so url "a" with null html hashes to 31 * "a".hashCode().
        return 31 * result + (html != null ? html.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "MediaVideo(url=" + url + ", html=" + html + ")";
    }
}
