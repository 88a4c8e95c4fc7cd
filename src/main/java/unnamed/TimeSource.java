package unnamed;

/**
 * A time source.
 */
public interface TimeSource {

    /**
     * Returns the current time.
     */
    long currentTime();

}
