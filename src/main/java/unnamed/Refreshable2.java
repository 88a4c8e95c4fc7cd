/*
 * Single-method contract: refresh takes no arguments and returns nothing.
 */
package unnamed;

public interface Refreshable2 {
    void refresh();
}
