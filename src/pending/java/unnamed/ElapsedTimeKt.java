/*
 * Static helpers that take a jv7 instance and one or two long values. Each fetch method passes its
 * arguments to its Impl counterpart, and each Impl method returns cnc.b(cnc.b.a()) without reading
 * any argument. Each default method returns v88.b.c().
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

public final class ElapsedTimeKt {
    @Nullable
    public static Object fetchRange(jv7 instance, long first, long second, @NotNull Continuation continuation) {
        // The continuation is passed through as is, so the caller receives whatever fetchRangeImpl
        // returns.
        return fetchRangeImpl(instance, first, second, continuation);
    }

    public static long defaultRangeValue(jv7 instance, long first, long second, int mode) {
        // Every argument is ignored; the result is always v88.b.c().
        return v88.b.c();
    }

    @Nullable
    public static Object fetchOne(jv7 instance, long value, @NotNull Continuation continuation) {
        return fetchOneImpl(instance, value, continuation);
    }

    /**
     * Same as defaultRangeValue: value and mode are not read.
     */
    public static long defaultOneValue(jv7 instance, long value, int mode) {
        return v88.b.c();
    }

    public static Object fetchOneImpl(jv7 instance, long value, Continuation<? super cnc> continuation) {
        // Returns a fixed wrapped result and never suspends, whatever the input.
        return cnc.b(cnc.b.a());
    }

    /**
     * Gives the same fixed result as fetchOneImpl; first and second are not read.
     */
    public static Object fetchRangeImpl(jv7 instance, long first, long second, Continuation<? super cnc> continuation) {
        return cnc.b(cnc.b.a());
    }
}
