/*
 * Declares dispose, a single method with no arguments and no result.
 */
package unnamed;

public interface uq3 {
    void dispose();
}
