/*
 * Base Sink that passes write, flush, close and timeout calls straight to a wrapped Sink.
 * Subclasses override only the calls they need to intercept.
 */
package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.Timeout;
import org.jetbrains.annotations.NotNull;

public abstract class ForwardingSink implements Sink {
    @NotNull
    private final Sink delegate;

    public ForwardingSink(@NotNull Sink delegate) {
        super();
        this.delegate = delegate;
    }

    /**
     * Returns the same wrapped Sink as delegate().
     */
    @NotNull
    public final Sink _deprecated_delegate() {
        return this.delegate;
    }

    @Override
    public void close() throws IOException {
        this.delegate.close();
    }

    @NotNull
    public final Sink delegate() {
        return this.delegate;
    }

    @Override
    public void flush() throws IOException {
        this.delegate.flush();
    }

    @Override
    @NotNull
    public Timeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder builder = new StringBuilder();
        Class type = this.getClass();
        // Prints the runtime subclass name. For example, a subclass named CountingSink wrapping
        // sink S prints CountingSink followed by S's toString in parentheses.
        return builder.append(type.getSimpleName()).append('(').append(this.delegate).append(')').toString();
    }

    /**
     * Passes source and byteCount through as given, so any check on byteCount happens in the
     * delegate.
     */
    @Override
    public void write(@NotNull Buffer source, long byteCount) throws IOException {
        this.delegate.write(source, byteCount);
    }
}
