/*
 * Contract for a single dispose call that takes no arguments and returns nothing; what gets
 * released is left to each implementer.
 */
package unnamed;

public interface ResourceDisposable {
    void dispose();
}
