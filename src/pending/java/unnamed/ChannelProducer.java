/*
 * Abstract RxJava Maybe that keeps the given l57 value for subclasses.
 */
package unnamed;

import io.reactivex.Maybe;

abstract class ChannelProducer<T, R> extends Maybe<R>
{
    protected final l57<T> channel;

    ChannelProducer(l57<T> deferred)
    {
        super();
        this.channel = deferred;
    }
}
