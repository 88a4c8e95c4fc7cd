/*
 * Width and height in dp packed into one long: the width's float bits sit in the high 32 bits and
 * the height's in the low 32. The static Impl methods work on the raw long, so callers need no
 * object; boxImpl and unboxImpl convert to and from one. ZERO and UNSPECIFIED are packed once in
 * the static initializer. The width and height getters reject UNSPECIFIED.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.ui.unit.DpKt;

@ImmutableValue
public final class DpSize {
    @NotNull
    public static final Companion Companion = new Companion(null);
    private static final long ZERO;
    private static final long UNSPECIFIED;
    private final long packedValue;

    static {
        float f = 0;
        ZERO = DpRange.pack(DpKt.of(f), DpKt.of(f));
        DpKt.Companion unitsCompanion = DpKt.Companion;
        UNSPECIFIED = DpRange.pack(unitsCompanion.getUnspecified(), unitsCompanion.getUnspecified());
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final long getUnspecified() {
            return DpSize.getUnspecified();
        }

        public final long getZero() {
            return DpSize.getZero();
        }

        private Companion() {
        }
    }

    private DpSize(long j) {
        this.packedValue = j;
    }

    public static final long getUnspecified() {
        return UNSPECIFIED;
    }

    public static final long getZero() {
        return ZERO;
    }

    public static final DpSize boxImpl(long j) {
        return new DpSize(j);
    }

    /**
     * The packed long is the value itself; nothing is validated.
     */
    public static long constructorImpl(long j) {
        return j;
    }

    /**
     * Matches only another DpSize with identical packed bits.
     */
    public static boolean equalsImpl(long j, Object obj) {
        return (obj instanceof DpSize) && j == ((DpSize) obj).unboxImpl();
    }

    /**
     * Comparison is bitwise, so a height of 0.0 (0x00000000) and -0.0 (0x80000000) make different
     * sizes.
     */
    public static final boolean equalsImpl0(long j, long j2) {
        return j == j2;
    }

    // height is packed into the low 32 bits
    public static final float getHeight(long j) {
        if (j == UNSPECIFIED) {
            throw new IllegalStateException("DpSize is unspecified".toString());
        }
        SingletonHolder singletonHolder = SingletonHolder.INSTANCE;
        // Example: packed 0x3F800000_40000000 gives height bits 0x40000000, which is 2.0f, while
        // getWidth reads the high half 0x3F800000, which is 1.0f.
        return DpKt.of(Float.intBitsToFloat((int) (j & 0xffffffffL)));
    }

    // width is packed into the high 32 bits
    public static final float getWidth(long j) {
        if (j == UNSPECIFIED) {
            throw new IllegalStateException("DpSize is unspecified".toString());
        }
        SingletonHolder singletonHolder = SingletonHolder.INSTANCE;
        return DpKt.of(Float.intBitsToFloat((int) (j >> 32)));
    }

    public static int hashCodeImpl(long j) {
        return Long.hashCode(j);
    }

    @NotNull
    public static String toStringImpl(long j) {
        // UNSPECIFIED prints as its literal name rather than through the getters, which would
        // throw for it.
        return j != Companion.getUnspecified() ? DpKt.format(getWidth(j)) + " x " + DpKt.format(getHeight(j)) : "DpSize.Unspecified";
    }

    @Override
    public boolean equals(Object obj) {
        return equalsImpl(this.packedValue, obj);
    }

    @Override
    public int hashCode() {
        return hashCodeImpl(this.packedValue);
    }

    public final long unboxImpl() {
        return this.packedValue;
    }

    @Override
    @NotNull
    public String toString() {
        return toStringImpl(this.packedValue);
    }
}
