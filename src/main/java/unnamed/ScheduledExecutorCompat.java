/*
 * Reflectively turns on remove-on-cancel for scheduled thread pools: the static block resolves
 * ScheduledThreadPoolExecutor.setRemoveOnCancelPolicy(boolean) once at class load, and
 * trySetRemoveOnCancelPolicy invokes it with true, reporting success as a boolean.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ScheduledExecutorCompat {
    @Nullable
    private static final Method setRemoveOnCancelPolicyMethod;

    /**
     * Returns true only when the executor is a ScheduledThreadPoolExecutor, the method was found,
     * and the call did not throw; any other executor, or any Throwable, yields false.
     */
    public static final boolean trySetRemoveOnCancelPolicy(@NotNull Executor executor) {
        try {
            ScheduledThreadPoolExecutor candidate;
            if (executor instanceof ScheduledThreadPoolExecutor) {
                candidate = (ScheduledThreadPoolExecutor) executor;
            } else {
                candidate = null;
            }

            ScheduledThreadPoolExecutor scheduledExecutor = candidate;
            if (scheduledExecutor == null) {
                return false;
            } else if (setRemoveOnCancelPolicyMethod == null) {
                return false;
            } else {
                Method method = setRemoveOnCancelPolicyMethod;
                // Boxes true as the single boolean argument that Method.invoke expects.
                Object[] arguments = new Object[]{true};
                method.invoke(scheduledExecutor, arguments);
                return true;
            }
        } catch (Throwable e) {
            return false;
        }
    }

    // Looked up reflectively; stays null when the method is not available.
    static {
        Object lookup;
        try {
            lookup = ScheduledThreadPoolExecutor.class.getMethod("setRemoveOnCancelPolicy", Boolean.TYPE);
        } catch (Throwable e) {
            lookup = null;
        }

        Object method = lookup;
        setRemoveOnCancelPolicyMethod = (Method) method;
    }
}
