// Stands in for Google Analytics for Android (com.google.android.gms.analytics, play-services-analytics),
// which the registry does not serve. The Universal Analytics service it sent to is not rebuilt here:
// trackers keep their settings and build their hits, and every hit is dropped.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

/** A tracker for one property: fields set on it go with every hit; send drops the hit. */
public class Tracker {

    private final Map<String, String> fields = new HashMap<>();
    private boolean advertisingIdCollection;
    private boolean exceptionReporting;
    private long sessionTimeout;

    Tracker(String trackingId) {
        fields.put("&tid", trackingId);
    }

    public void set(String key, String value) {
        if (value == null) {
            fields.remove(key);
        } else {
            fields.put(key, value);
        }
    }

    public void setScreenName(String screenName) {
        set("&cd", screenName);
    }

    public void setAppName(String appName) {
        set("&an", appName);
    }

    public void setAppVersion(String appVersion) {
        set("&av", appVersion);
    }

    public void enableAdvertisingIdCollection(boolean enabled) {
        advertisingIdCollection = enabled;
    }

    public void enableExceptionReporting(boolean enable) {
        exceptionReporting = enable;
    }

    public void setSessionTimeout(long sessionTimeout) {
        this.sessionTimeout = sessionTimeout;
    }

    /** The service is gone: the hit, with the tracker's fields, goes nowhere. */
    public void send(Map<String, String> params) {
    }
}
