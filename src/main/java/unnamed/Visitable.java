/*
 * Declares one operation, accept, which takes another Visitable as its argument.
 */
package unnamed;

public interface Visitable {
    void accept(final Visitable visitable);
}
