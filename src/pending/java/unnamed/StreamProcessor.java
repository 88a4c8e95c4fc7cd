/*
 * Processor base class. Its toSerialized wraps it in a SerializedStreamProcessor, or returns it
 * unchanged if it is already serialized.
 */
package unnamed;

import org.reactivestreams.Processor;

public abstract class StreamProcessor<T> extends StreamSource<T> implements Processor<T, T>, StreamSubscriber<T> {
    public final StreamProcessor<T> toSerialized() {
        return this instanceof SerializedStreamProcessor ? this : new SerializedStreamProcessor<>(this);
    }
}
