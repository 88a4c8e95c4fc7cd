/*
 * Reports whether the caller runs on the main thread by comparing its Looper with the main Looper.
 */
package unnamed;

import android.os.Looper;

public final class ThreadUtils {
    public static final boolean isOnMainThread() {
        return isMainLooper();
    }

    private static final boolean isMainLooper() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
