/*
 * Returns the same millisecond duration for every frame index. The constructor rejects zero or
 * negative values, such as 0 or -5, with IllegalArgumentException.
 */
package unnamed;

public final class FixedDurationProvider implements DurationProvider {
    private final long durationMillis;

    public FixedDurationProvider(long durationMillis) {
        this.durationMillis = durationMillis;
        if (durationMillis <= 0) {
            throw new IllegalArgumentException("durationMillis, " + durationMillis + ", must be positive");
        }
    }

    @Override
    public long getDuration(int frame) {
        return this.durationMillis;
    }
}
