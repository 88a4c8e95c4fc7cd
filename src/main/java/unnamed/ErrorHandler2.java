/*
 * Declares a generic interface with no members, parameterised by a Throwable subtype.
 */
package unnamed;

public interface ErrorHandler2<T extends Throwable> {
}
