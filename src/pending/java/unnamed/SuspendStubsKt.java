/*
 * Static stub that ignores its policy and three values and always returns null.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public final class SuspendStubsKt {

    @Nullable
    public static Object stub(ValueEqualityPolicy policy, Object first, Object second, Object third) {
        return null;
    }
}
