package unnamed;

/**
 * Holds a single integer resource id.
 */
public final class ResourceIds {
    /**
     * An Android resource id constant. Use it as it stands.
     */
    public static final int resourceId = 2131166100;
}
