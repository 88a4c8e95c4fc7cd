/*
 * String key-value pair whose toString returns only the value, not the key; the base class is
 * constructed with null, and the key is read through getKey.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class TextContent extends AbstractDefaultBase {
    @NotNull
    private final String key;
    @NotNull
    private final String value;

    public TextContent(@NotNull String key, @NotNull String value) {
        super(null);
        this.key = key;
        this.value = value;
    }

    @NotNull
    public final String getKey() {
        return this.key;
    }

    @Override
    @NotNull
    public String toString() {
        return this.value;
    }
}
