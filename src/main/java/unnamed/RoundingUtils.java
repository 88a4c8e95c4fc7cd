package unnamed;

/** Rounds a float up to an int. */
public final class RoundingUtils {
    /**
     * Example: 2.1f gives 3 and -2.1f gives -2; values beyond int range clamp at the cast.
     */
    public static final int ceilToInt(float value) {
        return (int) (float) Math.ceil(value);
    }
}
