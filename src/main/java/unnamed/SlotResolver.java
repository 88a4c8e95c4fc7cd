/*
 * Declares a lookup that resolves a slot id by applying a caller-supplied function to a Checkable.
 * FlagValues holds six int constants, 1 to 6, each stored through identity, which returns its
 * argument. They are exposed through static getters and through Companion getters that delegate to
 * them.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public interface SlotResolver {

    interface Checkable {
        boolean isEnabled();
    }

    /**
     * The resolver is a Kotlin Function1 taking a Checkable. The result is marked Nullable, so
     * callers must handle null.
     */
    @Nullable
    <T> T resolveSlot(int slotId, @NotNull Function1<? super Checkable, ? extends T> resolver);

    @FeatureScope
    final class FlagValues {
        @NotNull
        public static final Companion Companion = new Companion(null);
        private static final int flagOne = identity(1);
        private static final int flagTwo = identity(2);
        private static final int flagThree = identity(3);
        private static final int flagFour = identity(4);
        private static final int flagFive = identity(5);
        private static final int flagSix = identity(6);

        /**
         * Compares two flag values by int equality. No bit masking is involved, so 3 matches
         * neither 1 nor 2.
         */
        public static final boolean flagsEqual(int a, int b) {
            return a == b;
        }

        public static final class Companion {
            private Companion() {
            }

            public final int getFlagSix() {
                return FlagValues.getFlagSix();
            }

            public final int getFlagFive() {
                return FlagValues.getFlagFive();
            }

            public final int getFlagFour() {
                return FlagValues.getFlagFour();
            }

            public final int getFlagThree() {
                return FlagValues.getFlagThree();
            }

            public final int getFlagTwo() {
                return FlagValues.getFlagTwo();
            }

            public final int getFlagOne() {
                return FlagValues.getFlagOne();
            }

            /**
             * Marker overload used only to build the static Companion field. It just calls the
             * private constructor.
             */
            public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
                this();
            }
        }

        public static int identity(int flag) {
            return flag;
        }

        public static final int getFlagOne() {
            return flagOne;
        }

        public static final int getFlagTwo() {
            return flagTwo;
        }

        public static final int getFlagThree() {
            return flagThree;
        }

        public static final int getFlagFour() {
            return flagFour;
        }

        public static final int getFlagFive() {
            return flagFive;
        }

        public static final int getFlagSix() {
            return flagSix;
        }
    }
}
