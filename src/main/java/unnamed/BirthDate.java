package unnamed;

/**
 * A user's date of birth as the profile gives it: seconds since the epoch, 0 when none is set.
 */
public final class BirthDate {
    private final long timestamp;

    public BirthDate(long timestamp) {
        this.timestamp = timestamp;
    }
}
