/*
 * Wraps an okio Source as a Message; this class neither reads nor closes the source.
 */
package unnamed;

import okio.Source;
import org.jetbrains.annotations.NotNull;

public final class SourceHolder implements Message {
    @NotNull
    private final Source source;

    public SourceHolder(@NotNull Source source) {
        this.source = source;
    }

    @NotNull
    public final Source getSource() {
        return this.source;
    }
}
