/*
 * A marker interface with no members, carrying only its type parameter.
 */
package unnamed;

public interface TypeWitness<T> {
}
