/*
 * Function of two arguments that returns a result through apply.
 */
package unnamed;

public interface TwoArgFunction<T1, T2, R> {
    R apply(T1 t1, T2 t2);
}
