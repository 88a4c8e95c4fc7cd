/*
 * Models a text direction as a bare int: the companion supplies the left-to-right and
 * right-to-left codes from TextDirectionConstants, and equality is plain integer comparison.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.runtime.Immutable;

@Immutable
public final class TextDirection {
    @NotNull
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final int getLtr() {
            return TextDirectionConstants.Companion.getLtr();
        }

        public final int getRtl() {
            return TextDirectionConstants.Companion.getRtl();
        }

        private Companion() {
        }
    }

    /**
     * No wrapping happens; the given int is the value itself.
     */
    public static int constructorImpl(int data) {
        return data;
    }

    public static final boolean equalsImpl0(int p1, int p2) {
        return p1 == p2;
    }
}
