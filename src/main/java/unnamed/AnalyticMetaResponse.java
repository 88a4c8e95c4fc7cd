package unnamed;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

/**
 * Gson model of a thread's analytics metadata in ForumThreadResponse: the kind and category the
 * server tags the thread with, a label, and why it was promoted. Each may be absent and stays null.
 */
public final class AnalyticMetaResponse {
    @SerializedName("type")
    @Nullable
    private String type;
    @SerializedName("category")
    @Nullable
    private String category;
    @SerializedName("label")
    @Nullable
    private String label;
    @SerializedName("reason")
    @Nullable
    private String reason;

    @Nullable
    public final String getType() {
        return this.type;
    }

    @Nullable
    public final String getCategory() {
        return this.category;
    }

    @Nullable
    public final String getLabel() {
        return this.label;
    }

    @Nullable
    public final String getReason() {
        return this.reason;
    }
}
