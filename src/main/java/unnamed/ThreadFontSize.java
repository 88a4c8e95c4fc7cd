package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * The reading font size of a thread screen as analytics sends it ("font_size", getValue): one
 * constant per step of the thread page's text scale (ThreadTextScale), under the same name.
 */
public enum ThreadFontSize {
    EXTRA_SMALL("extra_small"),
    SMALL("small"),
    MEDIUM("medium"),
    LARGE("large"),
    EXTRA_LARGE("extra_large");

    @NotNull
    private final String value;

    ThreadFontSize(@NotNull String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
