/*
 * Interface joining ValueMapping<T, V> and Mapping, with no members of its own.
 */
package unnamed;

public interface ValueConverter<T, V> extends ValueMapping<T, V>,
        Mapping {
}
