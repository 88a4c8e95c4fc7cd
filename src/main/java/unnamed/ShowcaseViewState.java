/*
 * Value object holding one margin; two states are equal exactly when their margins match.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ShowcaseViewState {
    private final int margin;

    public ShowcaseViewState(int margin) {
        this.margin = margin;
    }

    public final int getMargin() {
        return this.margin;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowcaseViewState)) {
            return false;
        }

        return this.margin == ((ShowcaseViewState) other).margin;
    }

    @Override
    public int hashCode() {
        // The margin itself is the hash, so margin 16 hashes to 16, consistent with equals
        // comparing only that field.
        return this.margin;
    }

    @Override
    @NotNull
    public String toString() {
        return "ShowcaseViewState(margin=" + this.margin + ")";
    }
}
