/*
 * Singleton whose a builds a gi7 from a dga and two flags, and whose static b fills in defaults
 * chosen by mask bits before calling a.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class fi7 {
    @NotNull
    public static final fi7 a = new fi7();

    private fi7() {
    }

    // Applies the default value for each argument whose bit is set in the mask.
    public static gi7 b(
            fi7 receiver,
            dga policy,
            boolean firstFlag, boolean secondFlag,
            int mask, Object marker) {
        // For example, mask 5 (bits 0 and 2) replaces policy with dga.Inherit and secondFlag with
        // true, keeping the given firstFlag; mask 0 passes all three through.
        if ((mask & 1) != 0) {
            policy = dga.Inherit;
        }

        if ((mask & 2) != 0) {
            firstFlag = true;
        }

        if ((mask & 4) != 0) {
            secondFlag = true;
        }

        return receiver.a(policy, firstFlag, secondFlag);
    }

    @NotNull
    public final gi7 a(@NotNull dga policy, boolean firstFlag, boolean secondFlag) {
        return new gi7(policy, firstFlag, secondFlag);
    }
}
