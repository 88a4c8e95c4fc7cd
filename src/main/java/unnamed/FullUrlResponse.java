package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the expanded short URL answer (ShortUrlApi). ShortUrlService reads the full URL;
 * the key "url" is a guess (no first-commit file names it).
 */
public final class FullUrlResponse {
    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }
}
