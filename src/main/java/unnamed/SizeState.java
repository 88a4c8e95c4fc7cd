/*
 * Holds three int states, 0, 1 and 2, each stored through identity, which returns its argument
 * unchanged. They are read through static getters or through Companion getters that delegate to
 * those getters. statesEqual compares two values with plain int equality.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

@FeatureScope
public final class SizeState {
    @NotNull
    public static final Companion Companion = new Companion(null);
    private static final int stateNone = identity(0);
    private static final int stateOne = identity(1);
    private static final int stateTwo = identity(2);

    public static final boolean statesEqual(int a, int b) {
        return a == b;
    }

    public static final class Companion {
        private Companion() {
        }

        public final int getStateTwo() {
            return SizeState.getStateTwo();
        }

        public final int getStateOne() {
            return SizeState.getStateOne();
        }

        public final int getStateNone() {
            return SizeState.getStateNone();
        }

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    public static int identity(int state) {
        return state;
    }

    public static final int getStateOne() {
        return stateOne;
    }

    public static final int getStateTwo() {
        return stateTwo;
    }

    public static final int getStateNone() {
        return stateNone;
    }
}
