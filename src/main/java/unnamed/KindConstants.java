/*
 * Publishes seven int kind constants, 0 through 6, through static getters and matching Companion
 * getters, and compares kinds with isSameKind. The values are fixed once in the static initializer
 * and never change afterward. The Companion methods only forward to the static ones, so both paths
 * return identical numbers.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

@FeatureScope
public final class KindConstants {

    @NotNull
    public static final Companion Companion = new Companion(null);

    private static final int KIND_0;

    private static final int KIND_1;

    private static final int KIND_2;

    private static final int KIND_3;

    private static final int KIND_4;

    private static final int KIND_5;

    private static final int KIND_6;

    static {
        KIND_0 = toKind(0);
        KIND_1 = toKind(1);
        KIND_2 = toKind(2);
        KIND_3 = toKind(3);
        KIND_4 = toKind(4);
        KIND_5 = toKind(5);
        KIND_6 = toKind(6);
    }

    private static int toKind(int value) {
        return value;
    }

    /**
     * Plain int equality: isSameKind(getKind3(), 3) is true, and any two different numbers, kinds
     * or not, compare false.
     */
    public static final boolean isSameKind(int $this$isSameKind, int other) {
        return $this$isSameKind == other;
    }

    public static final int getKind1() {
        return KIND_1;
    }

    public static final int getKind2() {
        return KIND_2;
    }

    public static final int getKind3() {
        return KIND_3;
    }

    public static final int getKind4() {
        return KIND_4;
    }

    public static final int getKind0() {
        return KIND_0;
    }

    public static final int getKind6() {
        return KIND_6;
    }

    public static final int getKind5() {
        return KIND_5;
    }

    /**
     * Holds no state; its getters reach the constants through the Companion field and return
     * exactly what the static getters return.
     */
    public static final class Companion {

        private Companion() {
        }

        public final int getKind1() {
            return KindConstants.getKind1();
        }

        public final int getKind2() {
            return KindConstants.getKind2();
        }

        public final int getKind3() {
            return KindConstants.getKind3();
        }

        public final int getKind4() {
            return KindConstants.getKind4();
        }

        public final int getKind0() {
            return KindConstants.getKind0();
        }

        public final int getKind6() {
            return KindConstants.getKind6();
        }

        public final int getKind5() {
            return KindConstants.getKind5();
        }

        /**
         * Takes a marker argument only to reach the private constructor; the static Companion
         * field passes null for it.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
