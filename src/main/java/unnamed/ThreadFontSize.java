package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * The reading font size of a thread screen as analytics sends it ("font_size", getValue). The
 * constants come from the mapper of the reader's font size (FontSizeMapper, not yet in the tree);
 * no caller names one yet.
 */
public enum ThreadFontSize {
    ;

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
