/*
 * Exposes Kotlin's COROUTINE_SUSPENDED marker, which a suspending function returns to signal that
 * it suspended.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

class CoroutineIntrinsicsBase extends CoroutineIntrinsicsImpl {
    @NotNull
    public static Object getCoroutineSuspended() {
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

}
