/*
 * Pairs a count with a stream of values of type T.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface PagedValues<T> {
    int getCount();

    @NotNull
    ValueStream<T> getValues();
}
