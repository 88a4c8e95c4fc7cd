/*
 * Plays a short, throttled vibration tick, but only when the app holds VIBRATE permission and the
 * system haptic-feedback setting is on. register looks up the Vibrator, reads the setting and
 * subscribes a ContentObserver so that later setting changes refresh the cached flag. unregister
 * drops the Vibrator and the observer. After that, vibrateTick does nothing until register runs
 * again.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.SystemClock;
import android.os.Vibrator;
import android.provider.Settings;

public class HapticFeedbackHelper {

    private final Context context;
    /**
     * This is volatile because the observer, built with a null Handler, may update it from a
     * binder thread while vibrateTick reads it.
     */
    private volatile boolean hapticEnabled;
    private Vibrator vibrator;
    private final ContentObserver hapticObserver;
    private long lastVibrateTime;

    public HapticFeedbackHelper(Context context) {
        this.context = context;
        hapticObserver = new ContentObserver(null) {
            @Override
            public void onChange(boolean selfChange) {
                hapticEnabled = isHapticEnabled(HapticFeedbackHelper.this.context);
            }
        };
    }

    private static boolean isHapticEnabled(Context context) {
        // A missing setting defaults to 0, which counts as disabled.
        return Settings.System.getInt(context.getContentResolver(), Settings.System.HAPTIC_FEEDBACK_ENABLED, 0
        ) == 1;
    }

    private boolean hasVibratePermission(Context context) {
        PackageManager pkManager = context.getPackageManager();
        int result = pkManager.checkPermission(Manifest.permission.VIBRATE, context.getPackageName());
        return result == PackageManager.PERMISSION_GRANTED;

    }

    public void register() {
        boolean hasVibratePermission = hasVibratePermission(context);
        if (hasVibratePermission) {
            vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        }

        hapticEnabled = isHapticEnabled(context);
        Uri hapticUri = Settings.System.getUriFor(Settings.System.HAPTIC_FEEDBACK_ENABLED);
        context.getContentResolver().registerContentObserver(hapticUri, false, hapticObserver);
    }

    public void unregister() {
        vibrator = null;
        context.getContentResolver().unregisterContentObserver(hapticObserver);
    }

    public void vibrateTick() {
        if (vibrator != null && hapticEnabled) {
            long now = SystemClock.uptimeMillis();
            // Throttle: at most one vibration every 125 ms
            if (now - lastVibrateTime >= 125) {
                vibrator.vibrate(50);
                // Example: ticks at 1000, 1100 and 1125 ms vibrate only at 1000 and 1125. The
                // stamp moves only when a vibration actually fires.
                lastVibrateTime = now;
            }
        }
    }
}
