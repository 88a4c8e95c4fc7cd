/*
 * Holds three int state codes, 0, 1 and 2, and compares codes by plain equality. The Companion
 * repeats the static getters so they can also be reached through its instance.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

@FeatureScope
public final class StateCodes {
    @NotNull
    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        /**
         * The DefaultConstructorMarker argument is ignored; it only gives a public path to the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public int getStateZero() {
            return StateCodes.getStateZero();
        }

        public int getStateOne() {
            return StateCodes.getStateOne();
        }

        public int getStateTwo() {
            return StateCodes.getStateTwo();
        }
    }

    /**
     * toState returns its argument unchanged, so these constants are exactly 0, 1 and 2.
     */
    private static final int STATE_ZERO = toState(0);
    private static final int STATE_ONE = toState(1);
    private static final int STATE_TWO = toState(2);

    public static final int getStateZero() {
        return STATE_ZERO;
    }

    public static final int getStateOne() {
        return STATE_ONE;
    }

    public static final int getStateTwo() {
        return STATE_TWO;
    }

    public static int toState(int state) {
        return state;
    }

    /**
     * Plain int equality: isSameState(toState(1), 1) is true because toState adds no encoding.
     */
    public static final boolean isSameState(int state, int other) {
        return state == other;
    }
}
