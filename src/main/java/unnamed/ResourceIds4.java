/*
 * Holds four named int constants that callers use in place of the raw numbers.
 */
package unnamed;

public final class ResourceIds4 {
    public static final int TEXT_TITLE = 2131166096;

    public static final int TEXT_SUBTITLE = 2131166098;

    public final static int ICON_SMALL = 2131166120;

    public final static int ICON_LARGE = 2131166121;
}
