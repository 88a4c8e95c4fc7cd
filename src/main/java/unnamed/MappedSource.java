/*
 * Abstract Flowable base holding a single-value upstream source for subclasses to map from.
 */
package unnamed;

import io.reactivex.Flowable;
import io.reactivex.SingleSource;

abstract class MappedSource<T, U> extends Flowable<U> {

    protected final SingleSource<T> upstream;

    MappedSource(SingleSource<T> upstream) {
        this.upstream = upstream;
    }
}
