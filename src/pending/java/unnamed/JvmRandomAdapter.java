/*
 * Bridges BaseRandom to a java.util.Random that the subclass supplies, drawing every value from
 * getRandom().
 */
package unnamed;

import java.util.Random;

import org.jetbrains.annotations.NotNull;

public abstract class JvmRandomAdapter extends BaseRandom {
    @NotNull
    public abstract Random getRandom();

    @Override
    public int nextBits(int i) {
        // Draws a full 32-bit int and lets RandomUtils.takeBits keep the requested number of bits
        // i.
        return RandomUtils.takeBits(getRandom().nextInt(), i);
    }

    @Override
    public int nextInt2() {
        return getRandom().nextInt();
    }

    @Override
    public int nextIntUntil(int i) {
        // Random.nextInt(bound) throws IllegalArgumentException if i is not positive.
        return getRandom().nextInt(i);
    }
}
