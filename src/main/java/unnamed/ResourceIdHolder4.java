/*
 * Exposes one fixed int resource ID through resourceId, set once in the static initializer.
 */
package unnamed;

public final class ResourceIdHolder4 {
   public static final int resourceId;

   static {
      resourceId = 2131952690;
   }
}
