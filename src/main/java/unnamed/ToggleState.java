/*
 * Two-valued toggle carried as a plain int: Off is 0 and On is 1, reachable statically or through
 * Companion, and isSame compares two values by their raw ints.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

// Inline value type over an int: instances are represented by their raw int value.
@FeatureScope
public final class ToggleState {
    @NotNull
    public static final Companion Companion = new Companion(null);
    private static final int Off = ofValue(0);
    private static final int On = ofValue(1);

    public static final int getOff() {
        return Off;
    }

    public static final int getOn() {
        return On;
    }

    /**
     * Wraps without checking, so any int is accepted; ofValue(5) yields 5, which equals neither
     * Off nor On.
     */
    public static int ofValue(int value) {
        return value;
    }

    public static final boolean isSame(int value, int other) {
        return value == other;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final int getOff() {
            return ToggleState.getOff();
        }

        public final int getOn() {
            return ToggleState.getOn();
        }

        private Companion() {}
    }
}
