package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * The user's rating of regenerated content against the previous result, sent as the event_method
 * of the feedback_regenerator event.
 */
public enum FeedbackRegeneratorEventMethod {
    BETTER("better"),
    SAME("same"),
    WORSE("worse");

    @NotNull
    private final String value;

    FeedbackRegeneratorEventMethod(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue$core_analytics_release() {
        return this.value;
    }
}
