/*
 * Holds one int resource identifier, fixed in the static initializer.
 */
package unnamed;

public final class ResourceIdHolder {
   public static final int resourceId;

   static {
      resourceId = 2131362339;
   }
}
