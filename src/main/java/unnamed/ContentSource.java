package unnamed;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

/**
 * Gson model of a Next-API post's content in its three forms: plain text, the raw (BBCode) text
 * and the rendered HTML. Absent forms stay null.
 */
public final class ContentSource {
    @SerializedName("plain_text")
    @Nullable
    private String plainText;

    @SerializedName("raw_text")
    @Nullable
    private String rawText;

    @SerializedName("html_text")
    @Nullable
    private String htmlText;

    @Nullable
    public final String getPlainText() {
        return this.plainText;
    }

    @Nullable
    public final String getRawText() {
        return this.rawText;
    }

    @Nullable
    public final String getHtmlText() {
        return this.htmlText;
    }
}
