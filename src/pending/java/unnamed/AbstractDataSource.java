/*
 * Abstract base that only makes its subclasses CoroutineScope implementations, adding no members
 * of its own.
 */
package unnamed;

public abstract class AbstractDataSource
implements CoroutineScope {
}
