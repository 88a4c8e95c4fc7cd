/*
 * Immutable pair of indents, one for the first line and one for the remaining lines, each held as
 * a long and handled through TextUnit. Equality, hashing and printing all go through TextUnit
 * helpers. The None constant uses the default-mask constructor, so both of its values come from
 * TextUnitKt.getSp(0).
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TextIndent {

    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Mask 3 sets both default bits, so the 0L arguments are ignored and both indents become
     * TextUnitKt.getSp(0).
     */
    @NotNull
    private static final TextIndent None = new TextIndent(0L, 0L, 3, null);
    private final long firstLine;
    private final long restLine;

    /**
     * Marker overload that forwards both values unchanged to the private constructor.
     */
    public TextIndent(long firstLine, long restLine, DefaultConstructorMarker marker) {
        this(firstLine, restLine);
    }

    public static final TextIndent getNone() {
        return None;
    }

    public final long getFirstLine() {
        return this.firstLine;
    }

    public final long getRestLine() {
        return this.restLine;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof TextIndent) && TextUnit.e(this.firstLine, ((TextIndent) other).firstLine)
                && TextUnit.e(this.restLine, ((TextIndent) other).restLine);
    }

    @Override
    public int hashCode() {
        // The hash combines the same two fields that equals compares, using multiplier 31.
        return (TextUnit.i(this.firstLine) * 31) + TextUnit.i(this.restLine);
    }

    @Override
    @NotNull
    public String toString() {
        return "TextIndent(firstLine=" + TextUnit.j(this.firstLine) + ", restLine=" + TextUnit.j(this.restLine) + ')';
    }

    private TextIndent(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }

    public TextIndent(long firstLine, long restLine, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 1 replaces firstLine and bit 2 replaces restLine with getSp(0). For example, mask 2
        // keeps firstLine and sets only restLine to getSp(0).
        this((defaultsMask & 1) != 0 ? TextUnitKt.getSp(0) : firstLine,
                (defaultsMask & 2) != 0 ? TextUnitKt.getSp(0) : restLine, null);
    }

    /**
     * The companion gives static-style access: Companion.getNone() returns the same shared None
     * instance.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final TextIndent getNone() {
            return TextIndent.getNone();
        }

        private Companion() {
        }
    }
}
