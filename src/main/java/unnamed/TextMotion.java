/*
 * Value type that pairs a linearity code with an animated flag, with two predefined instances:
 * static (stepped, not animated) and animated (linear, animated). Linearity turns the ints 1, 2
 * and 3 into codes through an identity function, so comparing and hashing linearity are plain int
 * operations. equals covers both fields, and toString gives a name only to values equal to one of
 * the predefined instances.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TextMotion {
    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    private static final TextMotion staticMotion = new TextMotion(Linearity.Companion.getStepped(), false, null);
    @NotNull
    private static final TextMotion animatedMotion = new TextMotion(Linearity.Companion.getLinear(), true, null);
    private final int linearity;
    private final boolean animated;

    /**
     * The static initializers call this overload, each passing null as the marker, which is
     * ignored while it forwards to the private constructor.
     */
    public /* synthetic */ TextMotion(int i, boolean z, DefaultConstructorMarker defaultConstructorMarker) {
        this(i, z);
    }

    /**
     * Static accessor for the private static instance; Companion.getStatic reads it through this.
     */
    public static final TextMotion access$getStatic$cp() {
        return staticMotion;
    }

    @FeatureScope
    public static final class Linearity {
        @NotNull
        public static final Companion Companion = new Companion(null);
        private static final int linear = toLinearity(1);
        private static final int stepped = toLinearity(2);
        private static final int interpolated = toLinearity(3);

        public static final int access$getStepped$cp() {
            return stepped;
        }

        public static final int access$getLinear$cp() {
            return linear;
        }

        public static final int access$getInterpolated$cp() {
            return interpolated;
        }

        public static final class Companion {
            private Companion() {
            }

            public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final int getStepped() {
                return Linearity.access$getStepped$cp();
            }

            public final int getLinear() {
                return Linearity.access$getLinear$cp();
            }

            public final int getInterpolated() {
                return Linearity.access$getInterpolated$cp();
            }
        }

        /**
         * Identity mapping, so linear is 1, stepped is 2 and interpolated is 3, exactly as passed
         * in.
         */
        private static int toLinearity(int value) {
            return value;
        }

        public static final boolean isSameLinearity(int a, int b) {
            return a == b;
        }

        public static int hashLinearity(int value) {
            return value;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Only the static instance is exposed here; animatedMotion is used only by toString's
         * comparison.
         */
        @NotNull
        public final TextMotion getStatic() {
            return TextMotion.access$getStatic$cp();
        }
    }

    private TextMotion(int linearity, boolean animated) {
        this.linearity = linearity;
        this.animated = animated;
    }

    public final int getLinearity() {
        return this.linearity;
    }

    public final boolean isAnimated() {
        return this.animated;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextMotion)) {
            return false;
        }
        return Linearity.isSameLinearity(this.linearity, ((TextMotion) other).linearity) && this.animated == ((TextMotion) other).animated;
    }

    @Override
    public int hashCode() {
        // Example: stepped (2) with animated false gives 2 * 31 + Boolean.hashCode(false) = 62 +
        // 1237 = 1299.
        return (Linearity.hashLinearity(this.linearity) * 31) + Boolean.hashCode(this.animated);
    }

    @Override
    @NotNull
    public String toString() {
        // Matching goes through equals, so any instance with equal fields prints the predefined
        // name; linear with animated false matches neither and prints Invalid.
        return Intrinsics.areEqual(this, staticMotion) ? "TextMotion.Static" : Intrinsics.areEqual(this, animatedMotion) ? "TextMotion.Animated" : "Invalid";
    }
}
