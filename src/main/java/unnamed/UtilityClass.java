package unnamed;

public class UtilityClass {
    /**
     * Always throws, reflection included, so no instance can exist.
     */
    private UtilityClass() {
        throw new UnsupportedOperationException("This class is a utility class and not supposed to be instantiated");
    }
}
