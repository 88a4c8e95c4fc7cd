package unnamed;

public final class StateTransitions {
    // Picks the next of the three states (cycling forward) that the flags allow; keeps the current one otherwise.
    public static int nextState(int state, int flags) {
        // Tries the two other states in forward order. Example: nextState(0, 2) skips 1 (bit 1
        // clear) and returns 2.
        for (int step = 1; step <= 2; step++) {
            int candidate = (state + step) % 3;
            if (isStateEnabled(candidate, flags)) {
                return candidate;
            }
        }
        return state;
    }

    /**
     * State 0 is always enabled, 1 needs flag bit 1, 2 needs flag bit 2. Any other value is
     * disabled.
     */
    public static boolean isStateEnabled(int state, int flags) {
        boolean enabled = true;
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    return false;
                }
                return (flags & 2) == 0 ? false : enabled;
            }
            if ((flags & 1) == 0) {
                enabled = false;
            }
        }
        return enabled;
    }
}
