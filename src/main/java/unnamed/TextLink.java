/*
 * Gson model pairing display text with a URL. @Expose keeps both fields when Gson is set to skip
 * unexposed ones. There are no setters.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TextLink {
    @Expose
    @SerializedName("text")
    private String text;
    @Expose
    @SerializedName("url")
    private String url;

    public String getText() {
        return this.text;
    }

    public String getUrl() {
        return this.url;
    }
}
