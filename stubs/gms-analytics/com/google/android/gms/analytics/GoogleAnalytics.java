// Stands in for Google Analytics for Android (com.google.android.gms.analytics, play-services-analytics),
// which the registry does not serve. The Universal Analytics service it sent to is not rebuilt here:
// trackers keep their settings and build their hits, and every hit is dropped.
package com.google.android.gms.analytics;

import android.content.Context;

/** The analytics instance of the application: its dispatch settings, logger and trackers. */
public final class GoogleAnalytics {

    private static GoogleAnalytics instance;

    private final Logger logger = new Logger() {

        private int logLevel = Logger.LogLevel.WARNING;

        @Override
        public void setLogLevel(int level) {
            logLevel = level;
        }

        @Override
        public int getLogLevel() {
            return logLevel;
        }
    };

    private int localDispatchPeriod = 1800;
    private boolean dryRun;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public void setLocalDispatchPeriod(int dispatchPeriodInSeconds) {
        localDispatchPeriod = dispatchPeriodInSeconds;
    }

    public void setDryRun(boolean dryRun) {
        this.dryRun = dryRun;
    }

    public Logger getLogger() {
        return logger;
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(trackingId);
    }
}
