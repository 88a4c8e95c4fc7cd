/*
 * Android framework attribute ID arrays paired with constants giving each attribute's position in
 * them.
 */
package unnamed;

public final class AttributeIndices {
    public static final int NAME_INDEX = 0;
    public static final int ID_INDEX = 1;
    public static final int TAG_INDEX = 2;

    /**
     * Positions within NAME_TAG_ATTRS, which omits id, so tag sits at 1 here but at 2 in
     * ALL_ATTRS.
     */
    public static final int NAME_SUBSET_INDEX = 0;
    public static final int TAG_SUBSET_INDEX = 1;

    public static final int[] ALL_ATTRS = new int[]{
            android.R.attr.name,
            android.R.attr.id,
            android.R.attr.tag
    };

    public static final int[] NAME_TAG_ATTRS = new int[]{
            android.R.attr.name,
            android.R.attr.tag
    };
}
