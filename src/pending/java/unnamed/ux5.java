/*
 * Packs a width and height into one long, with width in the high 32 bits and height masked into
 * the low 32 bits.
 */
package unnamed;

public final class ux5 {
    public static final long a(int width, int height) {
        return tx5.c((((long) width) << 32) | (((long) height) & 4294967295L));
    }

    public static final long b(long j) {
        return kx5.a(tx5.g(j) / 2, tx5.f(j) / 2);
    }

    public static final long c(long j) {
        return vva.a(tx5.g(j), tx5.f(j));
    }
}
