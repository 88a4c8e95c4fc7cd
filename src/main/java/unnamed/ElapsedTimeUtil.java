/*
 * Measures elapsed time in milliseconds on the monotonic clock, which counts time since boot
 * including deep sleep.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.SystemClock;

final public class ElapsedTimeUtil {
    private static final double NANOS_TO_MILLIS = 1.0d / Math.pow(10.0d, 6.0d);

    public static double elapsedMillisSince(long j) {
        // j must come from nowElapsedNanos; for example, 2,500,000 ns elapsed gives 2.5 ms.
        return (nowElapsedNanos() - j) * NANOS_TO_MILLIS;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static long nowElapsedNanos() {
        return SystemClock.elapsedRealtimeNanos();
    }
}
