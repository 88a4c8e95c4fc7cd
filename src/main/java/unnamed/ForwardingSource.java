/*
 * Abstract okio Source that forwards reads, timeout and close to a wrapped source. Subclasses can
 * override single calls and leave the rest forwarded.
 */
package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.Source;
import okio.Timeout;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class ForwardingSource implements Source {
    @NotNull
    private final Source delegate;

    public ForwardingSource(@NotNull Source source) {
        // A null source fails here before it is stored, and the final field means the delegate
        // never changes afterwards.
        Intrinsics.checkNotNullParameter(source, "delegate");
        this.delegate = source;
    }

    @Override
    public void close() throws IOException {
        this.delegate.close();
    }

    @NotNull
    public final Source delegate() {
        return this.delegate;
    }

    @Override
    public long read(@NotNull Buffer buffer, long byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(buffer, "sink");
        return this.delegate.read(buffer, byteCount);
    }

    @Override
    @NotNull
    public Timeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    @NotNull
    public String toString() {
        // Uses the runtime class name, so a subclass prints under its own name around the
        // delegate's text.
        return getClass().getSimpleName() + "(" + this.delegate + ")";
    }

    /**
     * Returns the same field as delegate().
     */
    @NotNull
    public final Source _deprecated_delegate() {
        return this.delegate;
    }
}
