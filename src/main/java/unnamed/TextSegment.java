/*
 * Immutable record of a piece of text with its start and end indices. A second constructor lets
 * callers leave out the content.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class TextSegment {
    @NotNull
    private final String content;
    private final int startIndex;
    private final int endIndex;

    @NotNull
    public final String getContent() {
        return this.content;
    }

    public final int getStartIndex() {
        return this.startIndex;
    }

    public final int getEndIndex() {
        return this.endIndex;
    }

    // Uses empty content when bit 4 of the mask is set.
    public TextSegment(int startIndex, int endIndex, String content, int mask, DefaultConstructorMarker marker) {
        // For example, a mask of 4 or 5 yields content "" whatever is passed. A mask of 0 forwards
        // content, which must then be non-null. The marker argument is never read.
        this(startIndex, endIndex, (mask & 4) != 0 ? "" : content);
    }

    public TextSegment(int startIndex, int endIndex, @NotNull String content) {
        Intrinsics.checkNotNullParameter(content, "content");
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.content = content;
    }
}
