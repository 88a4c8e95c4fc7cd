/*
 * Enum with two constants, Restart and Reverse, and no fields or methods of its own.
 */
package unnamed;

public enum nw9 {
    Restart,
    Reverse
}
