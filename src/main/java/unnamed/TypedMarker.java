/*
 * Generic interface with no members; implementers only carry the type parameter T.
 */
package unnamed;

public interface TypedMarker<T> {
}
