/*
 * Keeps scheduled thread pools clear of cancelled tasks. Pools made by createScheduledExecutor are
 * registered, and one shared purge pool periodically calls purge on each registered pool still
 * running and unregisters those already shut down. Two system properties, read once when the class
 * loads, switch this on or off and set the period, and the class initializer starts the purge
 * pool.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class ScheduledPoolManager {
    public static final boolean purgeEnabled;
    public static final int purgePeriodSeconds;

    static final AtomicReference<ScheduledExecutorService> purgeExecutor = new AtomicReference<>();
    /**
     * Used as a concurrent set keyed by executor; the value is the same object and is never read.
     */
    static final Map<ScheduledThreadPoolExecutor, Object> purgeRegistry = new ConcurrentHashMap();

    public static ScheduledExecutorService createScheduledExecutor(ThreadFactory threadFactory) {
        // Executors.newScheduledThreadPool returns a ScheduledThreadPoolExecutor, so the registry
        // check passes whenever purging is on.
        ScheduledExecutorService service = Executors.newScheduledThreadPool(1, threadFactory);
        registerExecutor(purgeEnabled, service);
        return service;
    }

    /**
     * Returns disabledValue when not enabled, defaultValue when the key is missing or reading
     * throws, and otherwise true only for the exact string "true", so "TRUE" or "yes" give false.
     */
    static boolean getBooleanProperty(boolean enabled, String key, boolean defaultValue, boolean disabledValue, ThrowingFunction<String, String> reader) {
        if (!enabled) {
            return disabledValue;
        }
        try {
            String value = reader.apply(key);
            if (value == null) {
                return defaultValue;
            }
            return "true".equals(value);
        } catch (Throwable e) {
            return defaultValue;
        }
    }

    /**
     * As getBooleanProperty, but a value Integer.parseInt rejects, such as "5s", also falls back
     * to defaultValue.
     */
    static int getIntProperty(boolean enabled, String key, int defaultValue, int disabledValue, ThrowingFunction<String, String> reader) {
        if (!enabled) {
            return disabledValue;
        }
        try {
            String value = reader.apply(key);
            if (value == null) {
                return defaultValue;
            }
            return Integer.parseInt(value);
        } catch (Throwable e) {
            return defaultValue;
        }
    }

    public static void start() {
        tryStartPurge(purgeEnabled);
    }

    static void registerExecutor(boolean enabled, ScheduledExecutorService service) {
        if (enabled && (service instanceof ScheduledThreadPoolExecutor)) {
            purgeRegistry.put((ScheduledThreadPoolExecutor) service, service);
        }
    }

    static void tryStartPurge(boolean enabled) {
        if (enabled) {
            // A thread finding no purger builds one and installs it only if the slot is still
            // empty; the winner schedules it and returns, a loser shuts its own pool down and
            // loops, then sees the winner's pool and returns, so repeated calls leave one purger.
            while (true) {
                AtomicReference<ScheduledExecutorService> atomicReference = purgeExecutor;
                ScheduledExecutorService current = atomicReference.get();
                if (current == null) {
                    ScheduledExecutorService purger = Executors.newScheduledThreadPool(1, new NamedThreadFactory("RxSchedulerPurge"));
                    if (atomicReference.compareAndSet(current, purger)) {
                        int period = purgePeriodSeconds;
                        // The first run waits one full period, so the default of 1 purges every
                        // second; the period must be positive, since scheduleAtFixedRate rejects
                        // zero or less.
                        purger.scheduleAtFixedRate(new PurgeTask(), period, period, TimeUnit.SECONDS);
                        return;
                    }
                    // Another thread started the purger first.
                    purger.shutdownNow();
                } else {
                    return;
                }
            }
        }
    }

    static final class PurgeTask implements Runnable {
        @Override // java.lang.Runnable
        public void run() {
            // Iterates over a copy of the keys so removing a shut-down executor cannot disturb the
            // loop.
            Iterator it = new ArrayList(ScheduledPoolManager.purgeRegistry.keySet()).iterator();
            while (it.hasNext()) {
                ScheduledThreadPoolExecutor executor = (ScheduledThreadPoolExecutor) it.next();
                if (executor.isShutdown()) {
                    ScheduledPoolManager.purgeRegistry.remove(executor);
                } else {
                    executor.purge();
                }
            }
        }
    }

    static {
        // Runs after the static fields above are initialized, so purgeExecutor and purgeRegistry
        // exist when start is called.
        SystemPropertyReader systemPropertyReader = new SystemPropertyReader();
        purgeEnabled = getBooleanProperty(true, "rx2.purge-enabled", true, true, systemPropertyReader);
        // The period is read only when purging is enabled; otherwise it is 1.
        purgePeriodSeconds = getIntProperty(purgeEnabled, "rx2.purge-period-seconds", 1, 1, systemPropertyReader);
        start();
    }

    static final class SystemPropertyReader implements ThrowingFunction<String, String> {
        @Override // unnamed.ThrowingFunction
        public String apply(String key) throws Exception {
            return System.getProperty(key);
        }
    }
}
