/*
 * Computes retry delays that double with each attempt from a starting duration, capped at a
 * maximum; the constructor rejects a non-positive value for either bound.
 */
package unnamed;

public final class ExponentialBackoff implements RetryDelay {

    private final long initialDurationMillis;
    private final long maxDurationMillis;

    public ExponentialBackoff(long initialDurationMillis, long maxDurationMillis) {
        this.initialDurationMillis = initialDurationMillis;
        this.maxDurationMillis = maxDurationMillis;

        boolean check0 = initialDurationMillis > 0;
        if (!check0){
            throw new IllegalArgumentException(("initialDurationMillis, " + initialDurationMillis + ", must be positive"));
        }

        boolean check1 = maxDurationMillis > 0;
        if (!check1){
            throw new IllegalArgumentException(("maxDurationMillis, " + maxDurationMillis + ", must be positive"));
        }

    }


    @Override
    public long delayForAttempt(int attempt) {
        // Example: initial 100 and max 5000 give 800 for attempt 3, and 6400 capped to 5000 for
        // attempt 6; attempt 0 gives the initial value.
        return (long) Math.min(maxDurationMillis, initialDurationMillis * Math.pow(2, attempt));
    }
}
