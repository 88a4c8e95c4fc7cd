/*
 * Callback contract for a timer: start and stop notifications, a reset, and setters for interval,
 * timeout and duration in milliseconds.
 */
package unnamed;

public interface TimerCallbacks {
    void onStart();

    void setIntervalMillis(long intervalMillis);

    void setTimeoutMillis(long timeoutMillis);

    void reset();

    void setDurationMillis(long millis);

    void onStop();
}
