/*
 * Single-method function type that converts an item of T into an R.
 */
package unnamed;

public interface Mapper<T, R> {

    R call(T item);
}
