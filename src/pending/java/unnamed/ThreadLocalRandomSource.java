/*
 * Hands out the calling thread's ThreadLocalRandom on each call rather than keeping one Random.
 */
package unnamed;

import java.util.concurrent.ThreadLocalRandom;

import java.util.Random;

import org.jetbrains.annotations.NotNull;

/**
 * A random source backed by [ThreadLocalRandom].
 */
public final class ThreadLocalRandomSource extends JvmRandomAdapter {

    @Override
    @NotNull
    public Random getRandom() {
        ThreadLocalRandom random = ThreadLocalRandom.current();
        return random;
    }

    /**
     * from is inclusive and until exclusive; from >= until throws IllegalArgumentException.
     */
    @Override
    public int nextInt(int from, int until) { return ThreadLocalRandom.current().nextInt(from, until); }
}
