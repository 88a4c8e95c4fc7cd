package unnamed;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

/**
 * The source style a content request is written in, sent as its "style" (GptRepositoryImpl): the
 * forum's own or a generic one, as the two source actions select. The wire strings are not in the
 * first commit: they are a guess, in the style of Feedback's.
 */
public enum ContentStyle {
    @SerializedName(value="elbelia")
    ELBELIA("elbelia"),
    @SerializedName(value="generic")
    GENERIC("generic");

    @NotNull
    private final String style;

    private ContentStyle(String style) {
        this.style = style;
    }

    @NotNull
    public final String getStyle() {
        return this.style;
    }
}
