package unnamed;

/**
 * Never instantiated; create returns its argument unchanged, so create(5) is 5.
 */
@FeatureScope
public final class Identity<T> {
    // The wrapped value is represented by the int itself.
    public static <T> int create(int value) {
        return value;
    }
}
