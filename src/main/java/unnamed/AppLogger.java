package unnamed;

import android.util.Log;

/**
 * The app's logger facade (minimal: only what the network layer calls).
 */
public final class AppLogger {

    public static final Logger logger = new Logger();

    private AppLogger() {
    }

    public static final class Logger {

        public void debug(String message) {
            Log.d("AppLogger", message);
        }
    }
}
