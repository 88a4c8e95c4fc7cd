/*
 * Declares one operation that takes a bitmask and three booleans and returns a long.
 */
package unnamed;

public interface BitmaskComputer {

    long computeBitmask(long bitmask, boolean condition, boolean conditionTrue, boolean conditionFalse);
}
