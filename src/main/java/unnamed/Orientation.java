/*
 * Two-valued setting, either NONE or BOUNDS, carrying no further state.
 */
package unnamed;

public enum Orientation {
    NONE, BOUNDS
}
