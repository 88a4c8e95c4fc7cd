package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Which generator a feedback is about, sent as the "type" of the feedback request
 * (GptRepositoryImpl): the title generator or the content generator (whose screen names it
 * FeedbackSource). The wire strings are not in the first commit: they are a guess, in the style of
 * ContentAction's.
 */
public enum FeedbackType {
    TITLE("title"),
    CONTENT("content");

    @NotNull
    private final String type;

    private FeedbackType(String type) {
        this.type = type;
    }

    @NotNull
    public final String getType() {
        return this.type;
    }
}
