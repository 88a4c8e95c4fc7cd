/*
 * Generic open class that implements ResourceTarget and has no members of its own.
 */
package unnamed;

public class WrapperBase<T> implements ResourceTarget<T> {
}
