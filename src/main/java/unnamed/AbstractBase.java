/*
 * Empty abstract base class with only a public no-argument constructor.
 */
package unnamed;

public abstract class AbstractBase {
    public AbstractBase() {
    }
}
