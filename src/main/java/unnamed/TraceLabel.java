/*
 * Wraps a String as an inline value type for trace labels, with two predefined labels, "Enter" and
 * "Exit". Static helpers that take the raw String do the equality, hashing and text work. The
 * instance methods delegate to them with the wrapped value, so boxed and unboxed uses behave
 * alike. The Companion exposes the two predefined labels as plain Strings.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.JvmInline;

@JvmInline
public final class TraceLabel {

    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * identity returns its argument, so ENTER and EXIT hold plain strings, not TraceLabel
     * instances.
     */
    @NotNull
    private static final String ENTER = identity("Enter");
    @NotNull
    private static final String EXIT = identity("Exit");
    @NotNull
    private final String value;

    private TraceLabel(String value) {
        this.value = value;
    }

    public static final String getEnterLabel() {
        return ENTER;
    }

    public static final String getExitLabel() {
        return EXIT;
    }

    public static final TraceLabel of(String value) {
        return new TraceLabel(value);
    }

    private static String identity(String value) {
        return value;
    }

    public static boolean equals(String value, Object other) {
        // Only another TraceLabel can be equal; a raw String with the same text compares false.
        if (!(other instanceof TraceLabel)) return false;
        if (!Intrinsics.areEqual(value, ((TraceLabel) other).getValue())) return false;
        return true;
    }

    public static final boolean areEqual(String first, String second) {
        // Null-safe comparison of two raw values: two nulls are equal, one null is not.
        return Intrinsics.areEqual(first, second);
    }

    public static int hashCode(String value) {
        return value.hashCode();
    }

    @NotNull
    public static String toString(String value) {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return equals(this.value, other);
    }

    @Override
    public int hashCode() {
        return hashCode(this.value);
    }

    public final String getValue() {
        return value;
    }

    @Override
    @NotNull
    public String toString() {
        return toString(this.value);
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final String getEnter() {
            return TraceLabel.getEnterLabel();
        }

        @NotNull
        public final String getExit() {
            return TraceLabel.getExitLabel();
        }
    }
}
