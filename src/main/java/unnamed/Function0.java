/*
 * Zero-argument function type whose invoke call returns a value of type R.
 */
package unnamed;

import kotlin.Function;

public interface Function0<R> extends Function<R> {
    R invoke();
}
