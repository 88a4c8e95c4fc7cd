/*
 * Wraps an AtomicInteger so its Number conversions can be reached under the standard names and
 * under as-prefixed aliases; each final override delegates to its alias, and the aliases read the
 * value through intValue or the superclass.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class AtomicIntegerState extends AtomicInteger {
    public AtomicIntegerState(int initialValue) {
        super(initialValue);
    }

    /**
     * Atomically adds delta and returns the new value, so adding 3 to 5 returns 8.
     */
    public final int add(int delta) {
        return addAndGet(delta);
    }

    /**
     * The narrowing cast keeps the low 8 bits, so 300 becomes 44.
     */
    public byte asByte() {
        return (byte) intValue();
    }

    @Override
    public final byte byteValue() {
        return asByte();
    }

    public double asDouble() {
        return super.doubleValue();
    }

    public float asFloat() {
        return super.floatValue();
    }

    @Override
    public final double doubleValue() {
        return asDouble();
    }

    public int asInt() {
        return super.intValue();
    }

    public long asLong() {
        return super.longValue();
    }

    @Override
    public final float floatValue() {
        return asFloat();
    }

    public short asShort() {
        // The narrowing cast keeps the low 16 bits, so 70000 becomes 4464.
        return (short) intValue();
    }

    @Override
    public final int intValue() {
        return asInt();
    }

    @Override
    public final long longValue() {
        return asLong();
    }

    @Override
    public final short shortValue() {
        return asShort();
    }
}
