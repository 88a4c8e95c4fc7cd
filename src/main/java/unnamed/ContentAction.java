package unnamed;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

/**
 * Whether a content request asks for a first text or another one for the same keyword: sent as
 * the "action" of the feedback request (GptRepositoryImpl) and kept in GeneratedContent. The wire
 * strings are not in the first commit: they are a guess, in the style of Feedback's.
 */
public enum ContentAction {
    @SerializedName(value="generate")
    GENERATE("generate"),
    @SerializedName(value="regenerate")
    REGENERATE("regenerate");

    @NotNull
    private final String action;

    private ContentAction(String action) {
        this.action = action;
    }

    @NotNull
    public final String getAction() {
        return this.action;
    }
}
