/*
 * Process-wide holder for an analytics user id that is read once from the default
 * SharedPreferences. initialize loads it on a background executor, and getUserId loads it on the
 * calling thread if that has not happened yet. A read-write lock guards the value, and the
 * volatile initialized flag gives an unlocked fast path.
 */
package unnamed;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AnalyticsUserIdStore {

    @NotNull
    private static final ReentrantReadWriteLock lock;

    private static final String TAG;

    @NotNull
    public static final AnalyticsUserIdStore INSTANCE = new AnalyticsUserIdStore();

    private static volatile boolean initialized;

    @Nullable
    private static String userId;

    static {
        TAG = AnalyticsUserIdStore.class.getSimpleName();
        lock = new ReentrantReadWriteLock();
    }

    private AnalyticsUserIdStore() {
    }

    @Nullable
    public static final String getUserId() {
        // A caller that arrives while the background load is still running blocks in initStore on
        // the write lock until that load finishes.
        if (!initialized) {
            Log.w(TAG, "initStore should have been called before calling setUserID");
            INSTANCE.initStore();
        }
        lock.readLock().lock();
        try {
            return userId;
        } finally {
            lock.readLock().unlock();
        }
    }

    private final void initStore() {
        if (initialized) {
            return;
        }
        lock.writeLock().lock();
        try {
            // Checked again under the lock because a thread that waited here would otherwise
            // re-read the preferences after another thread already loaded them.
            if (initialized) {
                return;
            }
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ApplicationContextHolder.getApplicationContext());
            // Null when no id is stored under the key.
            userId = sharedPreferences.getString("com.facebook.appevents.AnalyticsUserIDStore.userID", null);
            initialized = true;
        } finally {
            lock.writeLock().unlock();
        }
    }

    public static final void initialize() {
        if (initialized) {
            return;
        }
        AnalyticsExecutors.Companion.getExecutor().execute(() -> initStoreOnWorker());
    }

    private static final void initStoreOnWorker() {
        INSTANCE.initStore();
    }
}
