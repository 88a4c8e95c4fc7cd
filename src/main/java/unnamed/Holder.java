/*
 * Declares no members; R is only a type parameter for implementers.
 */
package unnamed;

public interface Holder<R> {
}
