/*
 * Holds another int resource identifier, fixed in the static initializer.
 */
package unnamed;

public final class ResourceIdHolderAlt {
   public static final int resourceId;

   static {
      resourceId = 2131362106;
   }
}
