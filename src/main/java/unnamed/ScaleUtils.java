package unnamed;

/**
 * Image scaling helpers.
 */
public final class ScaleUtils {

    private ScaleUtils() {
    }

    /**
     * The scale at which an image of the given size fits inside the target size, keeping its
     * aspect ratio: below 1 the image must shrink to fit, at 1 or more it already fits.
     */
    public static double computeScale(int width, int height, int targetWidth, int targetHeight) {
        return Math.min((double) targetWidth / width, (double) targetHeight / height);
    }
}
