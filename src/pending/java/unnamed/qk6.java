/*
 * Two static entry points that pass a Function0, optionally with a qo6 mode, straight to rk6 and
 * return its zi6.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;

public final class qk6 extends sk6 {
    @NotNull
    public static zi6 a(@NotNull Function0 function0) {
        return rk6.a(function0);
    }

    @NotNull
    public static zi6 b(@NotNull qo6 mode, @NotNull Function0 function0) {
        return rk6.b(mode, function0);
    }
}
