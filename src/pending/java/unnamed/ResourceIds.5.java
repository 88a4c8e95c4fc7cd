package unnamed;

/**
 * Compile-time constants are inlined into callers, so any change means recompiling those callers.
 */
public final class ResourceIds {
    public static final int VIEW_ID_PRIMARY = 2131361985;
    public static final int VIEW_ID_SECONDARY = 2131361987;
}
