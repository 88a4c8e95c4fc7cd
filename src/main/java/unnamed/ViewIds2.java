/*
 * Holds one integer resource identifier as a compile-time constant.
 */
package unnamed;

public final class ViewIds2 {

	public static final int resourceId = 2131363624;

}
