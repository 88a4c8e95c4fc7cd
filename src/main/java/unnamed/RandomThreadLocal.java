/*
 * Gives each thread its own Random, created on that thread's first get.
 */
package unnamed;

import java.util.Random;

import org.jetbrains.annotations.NotNull;

public final class RandomThreadLocal extends ThreadLocal<Random> {
    RandomThreadLocal() {}

    @Override
    @NotNull
    protected Random initialValue() {
        return new Random();
    }
}
