package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * One smiley: the text code that goes into a post (for example ":D") and the URL of its image.
 * The code is also the smiley's key in maps and its title in the cache, so getCode and getKey
 * both give the text, and getImageUrl the URL.
 */
public class Smiley {
    @Expose
    @SerializedName("text")
    private final String text;
    @Expose
    @SerializedName("url")
    private final String url;

    public Smiley(String text, String url) {
        this.text = text;
        this.url = url;
    }

    public String getText() {
        return text;
    }

    public String getCode() {
        return text;
    }

    public String getKey() {
        return text;
    }

    public String getUrl() {
        return url;
    }

    public String getImageUrl() {
        return url;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Smiley smiley = (Smiley) o;
        return Intrinsics.areEqual(text, smiley.text) && Intrinsics.areEqual(url, smiley.url);
    }

    @Override
    public int hashCode() {
        int result = text != null ? text.hashCode() : 0;
        result = 31 * result + (url != null ? url.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Smiley{text='" + text + "', url='" + url + "'}";
    }
}
