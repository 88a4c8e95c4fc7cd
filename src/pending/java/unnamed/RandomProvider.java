/*
 * Supplies a Random bound to the calling thread, so threads never share one instance. The null
 * check guards the thread-local result.
 */
package unnamed;

import java.util.Random;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class RandomProvider extends JvmRandomAdapter {
    @NotNull
    private final RandomThreadLocal randomThreadLocal = new RandomThreadLocal();

    @Override
    @NotNull
    public Random getRandom() {
        Object value = this.randomThreadLocal.get();
        Intrinsics.checkNotNullExpressionValue(value, "get(...)");
        return (Random) value;
    }
}
