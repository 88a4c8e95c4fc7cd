/*
 * Integer flow whose current value is the last emitted one. The constructor emits the start value.
 * increment emits the last value plus the delta while holding the object's lock, so two increments
 * cannot interleave their read and emit.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

final class IntCounterFlow extends Request2<Integer> implements ValueFlow<Integer> {
    public IntCounterFlow(int i) {
        super(1, Integer.MAX_VALUE, OverflowPolicy.DROP_OLDEST);
        tryEmit(i);
    }

    @Override
    @NotNull
    public Integer getValue() {
        Integer num;
        synchronized (this) {
            num = ((Number) getLastValue()).intValue();
        }
        return num;
    }

    public final boolean increment(int i) {
        boolean emitted;
        synchronized (this) {
            // The sum wraps on int overflow; for example, MAX_VALUE plus 1 emits MIN_VALUE.
            emitted = tryEmit(((Number) getLastValue()).intValue() + i);
        }
        return emitted;
    }
}
