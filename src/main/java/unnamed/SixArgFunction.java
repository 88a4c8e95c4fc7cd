/*
 * Generic type with five input type parameters and a result type; it declares no methods.
 */
package unnamed;

public interface SixArgFunction<T1, T2, T3, T4, T5, R> {
}
