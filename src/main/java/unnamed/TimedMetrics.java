/*
 * Read-only timing in milliseconds, plus a pair of start and end scales.
 */
package unnamed;

public interface TimedMetrics {


    long getStartMillis();


    long getEndMillis();


    long getDelayMillis();


    long getPeriodMillis();


    float getStartScale();


    float getEndScale();
}
