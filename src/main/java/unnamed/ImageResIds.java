package unnamed;

/**
 * Holds a resource id.
 */
public final class ImageResIds {

    public static final int IMAGE_RES_ID;

    static {
        // A literal resource id. It must match the id table of the build.
        IMAGE_RES_ID = 2131230909;
    }
}
