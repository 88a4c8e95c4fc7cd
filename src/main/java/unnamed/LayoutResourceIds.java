/*
 * Holds a single int constant named as a container id.
 */
package unnamed;

public final class LayoutResourceIds {
   public static final int containerId = 2131363623;
}
