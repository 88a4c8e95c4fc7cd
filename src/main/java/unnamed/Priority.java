/*
 * Four priority levels in declared order, from IMMEDIATE to LOW.
 */
package unnamed;

public enum Priority {
    IMMEDIATE,
    HIGH,
    NORMAL,
    LOW
}
