/*
 * Boxed form of a unit value packed into one long. The static *Impl helpers do the same work on a
 * raw long without a boxed instance. Three fixed constants are the known units; equality is plain
 * long equality, and toString recognizes only those exact values.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

@FeatureScope
public final class TextUnit {
    private final long packedValue;

    /**
     * Unspecified is 0, Sp is 1 shifted left by 32 and Em is 2 shifted left by 32, so the three
     * differ only above the low 32 bits.
     */
    private static final long Unspecified = TextUnit.constructorImpl(0L);

    private static final long Sp = TextUnit.constructorImpl(4294967296L);

    private static final long Em = TextUnit.constructorImpl(8589934592L);

    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

    private TextUnit(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final long getEm() {
        return Em;
    }

    public static final long getSp() {
        return Sp;
    }

    public static final long getUnspecified() {
        return Unspecified;
    }

    /**
     * Allocates a new wrapper on every call, so two boxes of one value are equal but not
     * identical.
     */
    public static final TextUnit boxImpl(long value) {
        return new TextUnit(value);
    }

    public static long constructorImpl(long packedValue) {
        return packedValue;
    }

    /**
     * Equal only to another boxed TextUnit with the same packed long; a Long with the same value
     * is not equal.
     */
    public static boolean equalsImpl(long $this, Object other) {
        if (!(other instanceof TextUnit)) {
            return false;
        } else {
            return $this == ((TextUnit)other).getPackedValue();
        }
    }

    public static final boolean equalsImpl0(long p1, long p2) {
        return p1 == p2;
    }

    public static int hashCodeImpl(long value) {
        return Long.hashCode(value);
    }

    @NotNull
    public static String toStringImpl(long $this) {
        // Matches only the exact constants, so any other packed value, e.g. Sp with low bits set,
        // prints as Invalid.
        return equalsImpl0($this, Unspecified) ? "Unspecified" : (equalsImpl0($this, Sp) ? "Sp" : (equalsImpl0($this, Em) ? "Em" : "Invalid"));
    }

    @Override
    public boolean equals(Object other) {
        return equalsImpl(this.packedValue, other);
    }

    @Override
    public int hashCode() {
        return hashCodeImpl(this.packedValue);
    }

    public final long getPackedValue() {
        return this.packedValue;
    }

    @Override
    @NotNull
    public String toString() {
        return toStringImpl(this.packedValue);
    }

    /**
     * Forwards to the static getters, so both ways of reaching the constants return the same
     * values.
     */
    public static final class Companion {
        public final long getUnspecified() {
            return TextUnit.getUnspecified();
        }

        public final long getSp() {
            return TextUnit.getSp();
        }

        public final long getEm() {
            return TextUnit.getEm();
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
