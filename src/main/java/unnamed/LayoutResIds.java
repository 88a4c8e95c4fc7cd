/*
 * Holds two fixed integer resource ids as public constants.
 */
package unnamed;

public final class LayoutResIds {

	public static final int firstResId = 2130969234;

	public static final int secondResId = 2130969459;
}
