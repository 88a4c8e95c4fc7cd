/*
 * Wraps an int style code where 0 is Normal and 1 is Italic. Static helpers work on the raw int,
 * and the instance methods delegate to them.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

@FeatureScope
public final class FontStyle {
    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * copy returns its argument unchanged, so NORMAL is 0 and ITALIC is 1.
     */
    private static final int NORMAL = copy(0);
    private static final int ITALIC = copy(1);
    private final int value;

    public static final int getNormal() {
        return NORMAL;
    }

    private FontStyle(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static final int getItalic() {
        return ITALIC;
    }

    public static final FontStyle of(int value) {
        return new FontStyle(value);
    }

    public static int copy(int value) {
        return value;
    }

    public static boolean equalsImpl(int value, Object other) {
        // Only a boxed FontStyle can be equal, so comparing against an Integer 0 gives false even
        // when the value is 0.
        if (!(other instanceof FontStyle)) {
            return false;
        }
        return value == ((FontStyle) other).getValue();
    }

    public static final boolean equalsImpl0(int first, int second) {
        return first == second;
    }

    public static int hashCodeImpl(int value) {
        return value;
    }

    @NotNull
    public static String toStringImpl(int value) {
        // Any code other than 0 or 1 prints as "Invalid"; for example, 2 gives "Invalid" and 1
        // gives "Italic".
        return equalsImpl0(value, NORMAL) ? "Normal" : equalsImpl0(value, ITALIC) ? "Italic" : "Invalid";
    }

    @Override
    @NotNull
    public String toString() {
        return toStringImpl(this.value);
    }

    @Override
    public int hashCode() {
        return hashCodeImpl(this.value);
    }

    @Override
    public boolean equals(Object other) {
        return equalsImpl(this.value, other);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final int getItalic() {
            return FontStyle.getItalic();
        }

        public final int getNormal() {
            return FontStyle.getNormal();
        }
    }
}
