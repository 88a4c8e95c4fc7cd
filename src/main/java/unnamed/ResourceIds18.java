/*
 * Holds four int resource-id constants that code can reference by field name.
 */
package unnamed;

public final class ResourceIds18 {
   public static final int rowHeightRes = 2131165441;
   public static final int paddingRes = 2131165449;
   public static final int marginRes = 2131165454;
   public static final int iconRes = 2131165458;
}
