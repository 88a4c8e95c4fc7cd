/*
 * Generic single-method source whose get returns a value of type T.
 */
package unnamed;

public interface ValueProvider2<T> {
    T get();
}
