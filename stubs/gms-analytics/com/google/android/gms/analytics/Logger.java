// Stands in for Google Analytics for Android (com.google.android.gms.analytics, play-services-analytics),
// which the registry does not serve. The Universal Analytics service it sent to is not rebuilt here:
// trackers keep their settings and build their hits, and every hit is dropped.
package com.google.android.gms.analytics;

/** The log level of the analytics library. */
public interface Logger {

    void setLogLevel(int level);

    int getLogLevel();

    final class LogLevel {
        public static final int VERBOSE = 0;
        public static final int INFO = 1;
        public static final int WARNING = 2;
        public static final int ERROR = 3;

        private LogLevel() {
        }
    }
}
