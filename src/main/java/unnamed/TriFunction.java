package unnamed;

import kotlin.Function;

/**
 * Three-argument function type with a result, usable where t35 is expected.
 */
public interface TriFunction<P1, P2, P3, R> extends Function<R> {

    /**
     * Performs this operation on the given arguments.
     *
     * @param p1 the first input parameter
     * @param p2 the second input parameter
     * @param p3 the third input parameter
     * @return  invoked result
     */
    R invoke(P1 p1, P2 p2, P3 p3);

}
