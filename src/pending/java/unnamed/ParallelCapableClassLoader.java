/*
 * Abstract ClassLoader base whose static initializer tries to register it as parallel capable;
 * each instance also stores a parallel flag passed to its constructor.
 */
package unnamed;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ParallelCapableClassLoader extends ClassLoader {
    private final AtomicBoolean parallelEnabled;

    static {
        // Runs once at class initialization, before any instance is constructed.
        registerParallelCapable();
    }

    protected ParallelCapableClassLoader(ClassLoader classLoader, boolean canParallelize) {
        super(classLoader);
        parallelEnabled = new AtomicBoolean(canParallelize);
    }

    @SuppressFBWarnings(value = "DP_DO_INSIDE_DO_PRIVILEGED", justification = "Must be invoked from targeting class loader type.")
    private static void registerParallelCapable() {
        try {
            final Method method = ClassLoader.class.getDeclaredMethod("registerAsParallelCapable");
            method.setAccessible(true);
            // Invoked reflectively because registerAsParallelCapable is protected; any Throwable
            // is swallowed, so class loading continues without the registration.
            method.invoke(null);
        } catch (Throwable ignore) {
        }
    }
}
