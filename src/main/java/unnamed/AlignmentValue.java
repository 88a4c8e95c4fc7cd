/*
 * Represents an alignment as a plain int with fixed codes: left 0, center 1, right 2 and justify
 * 3. constructorImpl passes the int through unchanged, and equalsImpl0 compares codes by value.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.runtime.Immutable;

@Immutable
public final class AlignmentValue {
    @NotNull
    public static final Companion Companion = new Companion(null);
    private static final int center = constructorImpl(1);
    private static final int justify = constructorImpl(3);
    private static final int left = constructorImpl(0);
    private static final int right = constructorImpl(2);

    public static final class Companion {
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final int getLeft() {
            return AlignmentValue.left;
        }

        public final int getRight() {
            return AlignmentValue.right;
        }

        public final int getJustify() {
            return AlignmentValue.justify;
        }

        private Companion() {
        }
    }

    public static final int getLeft() {
        return left;
    }

    public static final int getRight() {
        return right;
    }

    public static final int getJustify() {
        return justify;
    }

    /**
     * Performs no validation, so any int, not only 0 to 3, becomes a value.
     */
    public static int constructorImpl(int data) {
        return data;
    }

    /**
     * Equality is plain int comparison of the codes.
     */
    public static final boolean equalsImpl0(int p1, int p2) {
        return p1 == p2;
    }
}
